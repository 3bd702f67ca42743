// Plain stand-in for the foundation-text facade holding CoreTextField's notifyFocusedRect; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

import standin.compose.ui.text.OffsetMapping;

public final class CoreTextFieldKt {
    public static void notifyFocusedRect(LegacyTextFieldState state, standin.compose.ui.TextFieldValue value, OffsetMapping offsetMapping) {
    }
}
