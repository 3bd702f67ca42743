// Stand-in for Compose ui's DelegatingNode as R8 renamed it (y = delegate); only R8-merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public class DelegatingNode extends standin.compose.ui.ModifierNode {
    public standin.compose.ui.ModifierNode delegate;
}
