// Plain stand-in for Compose ui's LayoutCoordinates; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui;

public class LayoutCoordinates {
    public boolean isAttached() {
        return false;
    }

    public Rect localBoundingBoxOf(LayoutCoordinates other, boolean clipBounds) {
        return null;
    }
}
