// Stand-in for Compose ui's DelegatingNode; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
