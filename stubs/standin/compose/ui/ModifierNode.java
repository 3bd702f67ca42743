// Stand-in for Compose ui's Modifier.Node; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class ModifierNode {
    public int aggregateChildKindSet;
    public int kindSet;
    public ModifierNode child;
}
