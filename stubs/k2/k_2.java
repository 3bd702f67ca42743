// Stand-in for Compose ui's DelegatingNode as R8 renamed it (y = delegate); only R8-merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package k2;

public class k_2 extends l1.o_2 {
    public l1.o_2 y;
}
