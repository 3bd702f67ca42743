// Stand-in for RecyclerView's ViewInfoStore.InfoRecord as R8 renamed it (a = flags, b = preInfo, c
// = postInfo, a() = obtain, d = its pool, whose o = release); only R8-merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package a7;

public class i1_2 {
    public static final Pool d = new Pool();

    public int a;
    public h0_2 b;
    public h0_2 c;

    public static i1_2 a() {
        return new i1_2();
    }

    /** The record pool (androidx.core.util.Pools.SimplePool). */
    public static final class Pool {
        public boolean o(Object instance) {
            return false;
        }
    }
}
