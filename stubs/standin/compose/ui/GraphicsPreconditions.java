// Stand-in for a merged Compose ui-graphics facade (a = throwIllegalArgumentException); only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public final class GraphicsPreconditions {
    public static void a(String message) {
    }
}
