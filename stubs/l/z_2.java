// Stand-in for androidx.collection's MutableObjectIntMap as R8 renamed it (a = clear, d =
// findKeyIndex, c = values, g = set); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package l;

public class z_2 {
    public int[] c = new int[0];

    public void a() {
    }

    public int d(Object key) {
        return -1;
    }

    public void g(int value, Object key) {
    }
}
