// Plain stand-in for Compose ui-text's SaversKt as R8 renamed it (a(value, saver, scope) = save; a, i, v = savers); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package v2;

import standin.compose.runtime.SaveableHolder;

public final class c0_2 {
    public static Object a;
    public static Object i;
    public static b0_2 v;

    public static Object a(Object value, Object saver, SaveableHolder scope) {
        return null;
    }
}
