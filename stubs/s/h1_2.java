// Plain stand-in for Compose foundation's MouseWheelScrollingLogic as R8 renamed it (f = wheel-delta channel, g = sumOrNull, h = bookkeeping); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s;

import standin.coroutines.Channel;

public class h1_2 {
    public Object f;

    public static c1_2 g(Channel channel) {
        return null;
    }

    public void h(c1_2 delta) {
    }
}
