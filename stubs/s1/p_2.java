// Plain stand-in for Compose ui-graphics' Canvas as R8 renamed it (f = drawLine); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s1;

public class p_2 {
    public void f(long start, long end, Object paint) {
    }
}
