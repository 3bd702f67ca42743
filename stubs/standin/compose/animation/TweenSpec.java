// Stand-in for Compose animation-core's TweenSpec as R8 renamed it; only R8-merged library code
// that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.animation;

public class TweenSpec {
    public TweenSpec(int durationMillis, Object easing) {
    }
}
