// Stand-in for Compose foundation's ContextMenuPopupPositionProviderKt; only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public final class PopupPositionHelpers {
    public static int alignPopupAxis(int anchor, int contentSize, int windowSize, boolean ltr) {
        return 0;
    }
}
