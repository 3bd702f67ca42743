// Plain stand-in for Compose ui-text's OffsetMapping as R8 renamed it (b = originalToTransformed); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package a3;

public class q_2 {
    public int b(int offset) {
        return offset;
    }
}
