// Plain stand-in for Compose ui-graphics' Canvas; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui.graphics;

public class Canvas {
    public void drawLine(long start, long end, Object paint) {
    }
}
