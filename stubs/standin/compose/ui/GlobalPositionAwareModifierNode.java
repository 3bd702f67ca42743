// Stand-in for Compose ui's GlobalPositionAwareModifierNode; only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public interface GlobalPositionAwareModifierNode {
    void onGloballyPositioned(Object coordinates);
}
