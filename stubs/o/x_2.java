// Stand-in for Compose animation-core's FloatAnimationSpec as R8 renamed it; only R8-merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package o;

public interface x_2 {
}
