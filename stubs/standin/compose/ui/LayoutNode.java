// Stand-in for Compose ui's LayoutNode (Z, Y, a0_3, p(), q(), I() = the state it checks before
// dispatching onPositioned); only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class LayoutNode {
    public int Z;
    public LayoutDelegate layoutDelegate;
    public NodeChain nodes;
    public boolean a0_3;
    public boolean Y;

    public boolean p() {
        return false;
    }

    public boolean q() {
        return false;
    }

    public boolean I() {
        return false;
    }

    public standin.compose.runtime.MutableVector getChildren() {
        return new standin.compose.runtime.MutableVector(new Object[0]);
    }

    /** LayoutNodeLayoutDelegate. */
    public static class LayoutDelegate {
        public LayoutState layoutState;
    }

    /** NodeChain. */
    public static class NodeChain {
        public ModifierNode head;
    }
}
