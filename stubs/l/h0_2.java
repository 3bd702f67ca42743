// Plain stand-in for androidx.collection's MutableScatterMap as R8 renamed its fields (a = metadata, b = keys, c = values); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package l;

public class h0_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    public Object[] c = new Object[0];
}
