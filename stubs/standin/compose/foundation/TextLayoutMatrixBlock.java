// Plain stand-in for a foundation-text lambda class (the matrix lambda of TextFieldDelegate.updateTextLayoutResult); only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

public final class TextLayoutMatrixBlock {
    public TextLayoutMatrixBlock(int kind, Object coordinates) {
    }
}
