// Stand-in for Compose ui's PopupPositionProvider as R8 renamed it (c = calculatePosition, value
// classes lowered to long); only R8-merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public interface PopupPositionProvider {
    long calculatePosition(standin.compose.ui.IntRect anchorBounds, long windowSize, standin.compose.ui.LayoutDirection layoutDirection, long popupContentSize);
}
