// Stand-in for R8's i2.o0_2 (ui Measurable; e = measure(constraints), whose real name is mangled).
// X/V/f/R = min/max intrinsic width/height. Only the default branch of ComposableSingletonLambda and
// SwitchFunction2 kinds 19-22, library bodies no job reaches, call it.
package i2;

import androidx.compose.ui.layout.Placeable;

public class o0_2 {
    public Placeable e(long constraints) {
        return null;
    }

    public int X(int height) {
        return 0;
    }

    public int V(int height) {
        return 0;
    }

    public int f(int width) {
        return 0;
    }

    public int R(int width) {
        return 0;
    }
}
