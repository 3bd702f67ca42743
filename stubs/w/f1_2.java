// Stand-in for R8's w.f1_2 (foundation-layout SizeKt: a = fillMaxWidth(), d = height(dp), whose
// real name is mangled). Only ComposableSingletonLambda kind 10, a library body no job reaches,
// uses it.
package w;

import androidx.compose.ui.Modifier;

public final class f1_2 {
    public static Modifier a = Modifier.Companion;

    public static Modifier d(Modifier modifier, float height) {
        return modifier;
    }
}
