// Stand-in for Compose ui's TextFieldValue as R8 renamed it (b = selection, packed); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java and the
// library branches of DispatchLambda2 and SelectionEffectLambda).
package a3;

public class x_2 {
    public long b;

    public x_2(v2.g_2 text, long selection, v2.l0_2 composition) {
        this.b = selection;
    }
}
