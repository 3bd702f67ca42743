// Stand-in for Compose animation-core's AnimationState (valueState = the state behind value); only merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.animation;

import androidx.compose.runtime.MutableState;

public class AnimationState {
    public MutableState valueState;
    public boolean isRunning;

    public AnimationState(TwoWayConverterImpl converter, Object value, AnimationVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
    }

    public AnimationState(TwoWayConverterImpl converter, Object value, Object velocity, int defaults) {
    }
}
