// Plain stand-in for Compose ui-text's TextLayoutResult as R8 renamed it (c = getCursorRect); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package v2;

public class j0_2 {
    public r1.c_2 c(int offset) {
        return new r1.c_2(0f, 0f, 0f, 0f);
    }
}
