// Stand-in for Compose ui's LayoutNode.LayoutState as R8 renamed it; only R8-merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public enum LayoutState {
    Idle
}
