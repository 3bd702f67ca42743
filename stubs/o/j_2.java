// Stand-in for Compose animation-core's AnimationState as R8 renamed it (k = value state, o_3 =
// isRunning); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package o;

import androidx.compose.runtime.MutableState;

public class j_2 {
    public MutableState k;
    public boolean o_3;

    public j_2(j1_2 converter, Object value, o_2 velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
    }

    public j_2(j1_2 converter, Object value, Object velocity, int defaults) {
    }
}
