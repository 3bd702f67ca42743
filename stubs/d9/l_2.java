// Plain stand-in for an R8-merged static class holding TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound (C); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package d9;

public final class l_2 {
    public static boolean C(q0.u0_2 manager, boolean isStartHandle) {
        return false;
    }
}
