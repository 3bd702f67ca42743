// Plain stand-in for Compose foundation's MouseWheelScrollingLogic; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

import standin.coroutines.Channel;

public class MouseWheelScrollingLogic {
    public Object channel;

    public static MouseWheelScrollDelta sumOrNull(Channel channel) {
        return null;
    }

    public void trackVelocity(MouseWheelScrollDelta delta) {
    }
}
