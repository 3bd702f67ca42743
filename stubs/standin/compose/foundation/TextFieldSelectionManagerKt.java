// Plain stand-in for a static class holding TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

public final class TextFieldSelectionManagerKt {
    public static boolean isSelectionHandleInVisibleBound(TextFieldSelectionManager manager, boolean isStartHandle) {
        return false;
    }
}
