// Stand-in for Compose ui's Modifier.Node as R8 renamed its fields (m = aggregateChildKindSet, l_3
// = kindSet, o_3 = child); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package l1;

public class o_2 {
    public int m;
    public int l_3;
    public o_2 o_3;
}
