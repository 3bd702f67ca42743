// Stand-in for Compose ui's LayoutNode.LayoutState; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public enum LayoutState {
    Idle
}
