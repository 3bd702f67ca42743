// Stand-in for foundation's BackgroundKt (Modifier.background(color, shape)). Only
// ComposableSingletonLambda kind 10, a library body no job reaches,
// calls it.
package standin.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier;
    }
}
