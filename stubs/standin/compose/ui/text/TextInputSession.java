// Plain stand-in for Compose ui-text's TextInputSession (its TextInputService and the platform service); only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui.text;

import java.util.concurrent.atomic.AtomicReference;
import a3.x_2;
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
        public void updateTextLayoutResult(x_2 value, OffsetMapping offsetMapping, TextLayoutResult layoutResult, TextLayoutMatrixBlock matrix, Rect innerRect, Rect decorationRect) {
        }
    }
}
