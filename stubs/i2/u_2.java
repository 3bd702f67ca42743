// Plain stand-in for Compose ui's LayoutCoordinates as R8 renamed it (J = isAttached, s = localBoundingBoxOf); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package i2;

public class u_2 {
    public boolean J() {
        return false;
    }

    public r1.c_2 s(u_2 other, boolean clipBounds) {
        return null;
    }
}
