// Stand-in for Compose ui's PopupPositionProvider as R8 renamed it (c = calculatePosition, value
// classes lowered to long); only R8-merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package l3;

public interface t_2 {
    long c(h3.k_2 anchorBounds, long windowSize, h3.m_2 layoutDirection, long popupContentSize);
}
