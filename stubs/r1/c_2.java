// Plain stand-in for Compose ui-geometry's Rect as R8 renamed it (a = left, b = top, d = bottom); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package r1;

public class c_2 {
    public float a;
    public float b;
    public float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.d = bottom;
    }
}
