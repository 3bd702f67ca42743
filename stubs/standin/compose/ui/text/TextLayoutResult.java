// Plain stand-in for Compose ui-text's TextLayoutResult; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui.text;

import standin.compose.ui.Rect;

public class TextLayoutResult {
    public Rect getCursorRect(int offset) {
        return new Rect(0f, 0f, 0f, 0f);
    }
}
