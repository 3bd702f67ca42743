// Stand-in for Compose animation-core's FloatSpringSpec as R8 renamed it; only R8-merged library
// code that no job runs reaches it (app/render/ComponentWrapper.kt).
package o;

public class y_2 implements x_2 {
    public y_2(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
