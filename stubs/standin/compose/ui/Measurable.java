// Stand-in for ui's Measurable (measure(constraints); X/V/f/R = min/max intrinsic width/height).
// Only the default branch of ComposableSingletonLambda and
// SwitchFunction2 kinds 19-22, library bodies no job reaches, call it.
package standin.compose.ui;

import androidx.compose.ui.layout.Placeable;

public class Measurable {
    public Placeable measure(long constraints) {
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
