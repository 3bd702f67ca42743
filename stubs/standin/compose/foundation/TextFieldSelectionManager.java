// Plain stand-in for Compose foundation's TextFieldSelectionManager; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

public class TextFieldSelectionManager {
    public void showSelectionToolbar() {
    }

    public void hideSelectionToolbar() {
    }
}
