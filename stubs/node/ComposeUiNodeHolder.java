// Adapter for the readable name node.ComposeUiNodeHolder: its companion field is the companion
// object of ui's androidx.compose.ui.node.ComposeUiNode.
package node;

public final class ComposeUiNodeHolder {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;
}
