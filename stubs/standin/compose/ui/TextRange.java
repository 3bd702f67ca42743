// Stand-in for Compose ui's TextRange (boxed) and its static helpers; only merged library code that
// no job runs reaches it (app/core/ComponentHolder.java and the library branches of
// DispatchLambda2 and SelectionEffectLambda).
package standin.compose.ui;

public class TextRange {
    public static int c;

    public long packedValue;

    public TextRange(long packed) {
        this.packedValue = packed;
    }

    public static boolean getCollapsed(long packed) {
        return false;
    }

    public static boolean getReversed(long packed) {
        return false;
    }

    public static int getMin(long packed) {
        return 0;
    }

    public static int getMax(long packed) {
        return 0;
    }

    public static String toString(long packed) {
        return "";
    }
}
