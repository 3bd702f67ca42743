// Stand-in for Compose animation-core's AnimationState (k = value state); only merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.animation;

import androidx.compose.runtime.MutableState;

public class AnimationState {
    public MutableState k;
    public boolean isRunning;

    public AnimationState(TwoWayConverterImpl converter, Object value, AnimationVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
    }

    public AnimationState(TwoWayConverterImpl converter, Object value, Object velocity, int defaults) {
    }
}
