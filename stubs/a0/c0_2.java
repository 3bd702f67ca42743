// Stand-in for an R8-merged Function1 lambda of Compose foundation (kind 4: the
// EditCommand-to-text transform of EditProcessor's error message); only R8-merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package a0;

import kotlin.jvm.functions.Function1;

public class c0_2 implements Function1 {
    public c0_2(int kind, Object first, Object second) {
    }

    @Override
    public Object invoke(Object value) {
        return "";
    }
}
