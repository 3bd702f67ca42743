// Stand-in for Compose animation-core's TweenSpec as R8 renamed it; only R8-merged library code
// that no job runs reaches it (app/flow/FlowProcessor.kt).
package o;

public class i1_2 {
    public i1_2(int durationMillis, Object easing) {
    }
}
