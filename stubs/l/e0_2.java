// Stand-in for androidx.collection's MutableScatterSet backing a linked set, as R8 renamed its
// fields (b = elements, c = links, e = head); only R8-merged library code that no job runs reaches
// it (app/core/ComponentHolder.java).
package l;

public class e0_2 {
    public Object[] b = new Object[0];
    public long[] c = new long[0];
    public int e = Integer.MAX_VALUE;
}
