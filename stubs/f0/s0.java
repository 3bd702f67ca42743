// Plain stand-in for the R8-merged foundation-text facade holding CoreTextField's notifyFocusedRect (r); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

import standin.compose.ui.text.OffsetMapping;

public final class s0 {
    public static void r(v0_2 state, a3.x_2 value, OffsetMapping offsetMapping) {
    }
}
