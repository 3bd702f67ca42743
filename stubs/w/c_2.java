// Stand-in for R8's w.c_2 (foundation-layout PaddingKt; q = padding(horizontal, vertical) with its
// default mask, whose real name is mangled). Only ComposableSingletonLambda kind 10, a library body
// no job reaches, calls it.
package w;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static Modifier q(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}
