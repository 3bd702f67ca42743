// Stand-in for androidx.collection's LongSparseArray; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.collection;

public class LongSparseArray {
    public Object[] values = new Object[0];
    public boolean garbage;

    public int size() {
        return 0;
    }

    public Object valueAt(int index) {
        return null;
    }
}
