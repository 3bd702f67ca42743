// Plain stand-in for Compose ui's LayoutNodeDrawScope; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui;

import standin.compose.ui.graphics.CanvasDrawScope;

public class LayoutNodeDrawScope {
    public CanvasDrawScope canvasDrawScope;

    public void drawContent() {
    }

    public float toPx(float dp) {
        return 0f;
    }
}
