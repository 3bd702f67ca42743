// Plain stand-in for Compose ui-text's TextInputSession (its TextInputService and the platform service); only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui.text;

import java.util.concurrent.atomic.AtomicReference;
import standin.compose.ui.TextFieldValue;
import standin.compose.ui.Rect;
import standin.compose.foundation.TextLayoutMatrixBlock;

public class TextInputSession {
    public Service textInputService;
    public Platform platformTextInputService;

    /** The TextInputService. */
    public static class Service {
        public AtomicReference currentInputSession = new AtomicReference();
    }

    /** The PlatformTextInputService. */
    public static class Platform {
        public void updateTextLayoutResult(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResult layoutResult, TextLayoutMatrixBlock matrix, Rect innerRect, Rect decorationRect) {
        }
    }
}
