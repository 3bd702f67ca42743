// Stand-in for a merged Compose foundation facade (a = one axis of a popup's position); only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public final class PopupPositionHelpers {
    public static int a(int anchor, int contentSize, int windowSize, boolean ltr) {
        return 0;
    }
}
