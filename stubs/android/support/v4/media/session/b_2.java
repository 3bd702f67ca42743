// Plain stand-in for the R8-merged static class android.support.v4.media.session.b_2 (Y = a LayoutCoordinates -> Rect helper); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package android.support.v4.media.session;

public final class b_2 {
    public static r1.c_2 Y(i2.u_2 coordinates) {
        return null;
    }
}
