// Plain stand-in for Compose ui's LayoutNodeDrawScope as R8 renamed it (a = touch of the draw node, j = canvasDrawScope, z = Dp.toPx); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package k2;

public class i0_2 {
    public u1.b_2 j;

    public void a() {
    }

    public float z(float dp) {
        return 0f;
    }
}
