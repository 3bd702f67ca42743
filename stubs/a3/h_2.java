// Stand-in for Compose ui's EditingBuffer as R8 renamed it (f = gapBuffer, b/c = selection
// start/end, f() = composition); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package a3;

public class h_2 {
    public Object f;
    public int b;
    public int c;

    public v2.l0_2 f() {
        return null;
    }
}
