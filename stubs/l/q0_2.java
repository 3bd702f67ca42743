// Stand-in for androidx.collection's SimpleArrayMap as R8 renamed it (c = indexOfKey, h = valueAt,
// f = removeAt); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package l;

public class q0_2 {
    public q0_2(int capacity) {
    }

    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }

    public Object remove(Object key) {
        return null;
    }

    public int c(Object key) {
        return -1;
    }

    public Object h(int index) {
        return null;
    }

    public Object f(int index) {
        return null;
    }
}
