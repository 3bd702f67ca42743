// Plain stand-in for Compose foundation's LegacyAdaptingPlatformTextInputModifierNode; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

public class LegacyAdaptingPlatformTextInputModifierNode {
    public LegacyTextFieldState legacyTextFieldState;
    public TextFieldSelectionManager textFieldSelectionManager;
}
