// Plain stand-in for Compose ui-text's OffsetMapping; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui.text;

public class OffsetMapping {
    public int originalToTransformed(int offset) {
        return offset;
    }
}
