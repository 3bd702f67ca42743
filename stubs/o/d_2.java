// Stand-in for an R8-merged Compose animation-core file facade (j = Float.VectorConverter, h =
// AnimationState.copy with defaults); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java, app/flow/FlowProcessor.kt).
package o;

public final class d_2 {
    public static j1_2 j = new j1_2();

    public static j_2 h(j_2 state, float value, float velocity, int defaults) {
        return state;
    }
}
