// Stand-in for foundation-layout's PaddingKt (padding(horizontal, vertical) with its
// default mask). Only ComposableSingletonLambda kind 10, a library body
// no job reaches, calls it.
package standin.compose.foundation;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}
