// Plain stand-in for an R8-merged foundation-text lambda class (the matrix lambda of TextFieldDelegate.updateTextLayoutResult); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

public final class f1_2 {
    public f1_2(int kind, Object coordinates) {
    }
}
