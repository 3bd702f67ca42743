// Stand-in for androidx.collection's LongSparseArray as R8 renamed it (f = size, g = valueAt, l_3
// = values, j = garbage); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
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
