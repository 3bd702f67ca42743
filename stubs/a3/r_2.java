// Stand-in for Compose ui's PartialGapBuffer as R8 renamed it (e = length); only R8-merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package a3;

public class r_2 {
    public int e() {
        return 0;
    }
}
