// Plain stand-in for Compose ui-geometry's Rect; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui;

public class Rect {
    public float left;
    public float top;
    public float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }
}
