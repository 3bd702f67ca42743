// Stand-in for Compose ui's LayoutNode (the state it checks before
// dispatching onGloballyPositioned); only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class LayoutNode {
    public int globallyPositionedObservers;
    public LayoutDelegate layoutDelegate;
    public NodeChain nodes;
    public boolean isDeactivated;
    public boolean needsOnGloballyPositionedDispatch;

    public boolean getLayoutPending() {
        return false;
    }

    public boolean getMeasurePending() {
        return false;
    }

    public boolean isPlaced() {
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
