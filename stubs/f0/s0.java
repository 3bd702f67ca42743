// Plain stand-in for the R8-merged foundation-text facade holding CoreTextField's notifyFocusedRect (r); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

public final class s0 {
    public static void r(v0_2 state, standin.compose.ui.TextFieldValue value, a3.q_2 offsetMapping) {
    }
}
