// Stand-in for androidx.collection's LongSparseArray as R8 renamed it (f = size, g = valueAt, l_3
// = values, j = garbage); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.collection;

public class LongSparseArray {
    public Object[] l_3 = new Object[0];
    public boolean j;

    public int f() {
        return 0;
    }

    public Object g(int index) {
        return null;
    }
}
