// Stand-in for R8's i2.o0_2 (ui Measurable; e = measure(constraints), whose real name is mangled).
// Only the default branch of ComposableSingletonLambda, a library body no job reaches, calls it.
package i2;

import androidx.compose.ui.layout.Placeable;

public class o0_2 {
    public Placeable e(long constraints) {
        return null;
    }
}
