// Plain stand-in for Compose foundation's TextFieldSelectionManager as R8 renamed it (r = showSelectionToolbar, o = hideSelectionToolbar); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package q0;

public class u0_2 {
    public void r() {
    }

    public void o() {
    }
}
