// Stand-in for a merged Compose animation-core file facade (copy =
// AnimationState.copy with defaults); only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java, app/flow/FlowProcessor.kt).
package standin.compose.animation;

public final class AnimationCoreHelpers {
    public static TwoWayConverterImpl FloatToVector = new TwoWayConverterImpl();

    public static AnimationState copy(AnimationState state, float value, float velocity, int defaults) {
        return state;
    }
}
