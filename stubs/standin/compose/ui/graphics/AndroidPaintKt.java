// Plain stand-in for a Compose ui-graphics facade holding Paint(); only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui.graphics;

public final class AndroidPaintKt {
    public static AndroidPaint Paint() {
        return new AndroidPaint();
    }
}
