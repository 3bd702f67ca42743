// Stand-in for RecyclerView's ViewInfoStore.InfoRecord as R8 renamed it (a = flags, b = preInfo, c
// = postInfo, a() = obtain, d = its pool, whose o = release); only R8-merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class InfoRecord {
    public static final Pool d = new Pool();

    public int a;
    public ItemHolderInfo b;
    public ItemHolderInfo c;

    public static InfoRecord a() {
        return new InfoRecord();
    }

    /** The record pool (androidx.core.util.Pools.SimplePool). */
    public static final class Pool {
        public boolean o(Object instance) {
            return false;
        }
    }
}
