// Stand-in for Compose ui's Modifier.Node as R8 renamed its fields (m = aggregateChildKindSet, l_3
// = kindSet, o_3 = child); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class ModifierNode {
    public int aggregateChildKindSet;
    public int kindSet;
    public ModifierNode child;
}
