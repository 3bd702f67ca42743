// Plain stand-in for Compose foundation's LegacyTextInputMethodRequest; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

import kotlin.jvm.functions.Function1;
import standin.compose.ui.ViewConfiguration;
import standin.compose.ui.text.ImeOptions;

public class LegacyTextInputMethodRequest {
    public standin.compose.ui.TextFieldValue state;
    public ImeOptions imeOptions;
    public EditCommandCallback onEditCommand;
    public Function1 onImeActionPerformed;
    public LegacyTextFieldState legacyTextFieldState;
    public TextFieldSelectionManager textFieldSelectionManager;
    public ViewConfiguration viewConfiguration;
}
