// Stand-in for foundation-layout's SizeKt (FillWholeMaxWidth = what fillMaxWidth() returns,
// height(dp)). Only ComposableSingletonLambda kind 10, a library body no job reaches,
// uses it.
package standin.compose.foundation;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static Modifier FillWholeMaxWidth = Modifier.Companion;

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }
}
