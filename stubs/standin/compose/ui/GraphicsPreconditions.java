// Stand-in for a merged Compose ui-graphics facade; only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public final class GraphicsPreconditions {
    public static void throwIllegalArgumentException(String message) {
    }
}
