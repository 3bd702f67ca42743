// Plain stand-in for Compose ui-graphics' CanvasDrawScope; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui.graphics;

public class CanvasDrawScope {
    public Params drawParams;
    public AndroidPaint strokePaint;

    public long getSize() {
        return 0L;
    }

    /** The draw parameters. */
    public static class Params {
        public Canvas canvas;
    }
}
