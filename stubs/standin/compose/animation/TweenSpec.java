// Stand-in for Compose animation-core's TweenSpec; only merged library code that no job runs
// reaches it (app/flow/FlowProcessor.kt).
package standin.compose.animation;

public class TweenSpec {
    public TweenSpec(int durationMillis, Object easing) {
    }
}
