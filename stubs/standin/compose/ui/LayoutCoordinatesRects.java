// Plain stand-in for a static class with a LayoutCoordinates -> Rect helper; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui;

public final class LayoutCoordinatesRects {
    public static Rect visibleBounds(LayoutCoordinates coordinates) {
        return null;
    }
}
