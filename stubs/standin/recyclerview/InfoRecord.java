// Stand-in for RecyclerView's ViewInfoStore.InfoRecord; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class InfoRecord {
    public static final Pool pool = new Pool();

    public int flags;
    public ItemHolderInfo preInfo;
    public ItemHolderInfo postInfo;

    public static InfoRecord obtain() {
        return new InfoRecord();
    }

    /** The record pool (androidx.core.util.Pools.SimplePool). */
    public static final class Pool {
        public boolean release(Object instance) {
            return false;
        }
    }
}
