// Stand-in for Compose ui's PopupPositionProvider (value classes lowered to long); only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public interface PopupPositionProvider {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
