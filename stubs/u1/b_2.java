// Plain stand-in for Compose ui-graphics' CanvasDrawScope as R8 renamed it (j = drawParams, whose c is the canvas; m = strokePaint; c = size); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package u1;

public class b_2 {
    public Params j;
    public o4.o_2 m;

    public long c() {
        return 0L;
    }

    /** The draw parameters (c = canvas). */
    public static class Params {
        public s1.p_2 c;
    }
}
