// Stand-in for R8's q.m_2 (foundation BackgroundKt; g = Modifier.background(color, shape), whose
// real name is mangled). Only ComposableSingletonLambda kind 10, a library body no job reaches,
// calls it.
package q;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class m_2 {
    public static Modifier g(Modifier modifier, long color, Shape shape) {
        return modifier;
    }
}
