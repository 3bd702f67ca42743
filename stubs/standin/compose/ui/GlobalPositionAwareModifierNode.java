// Stand-in for Compose ui's GlobalPositionAwareModifierNode as R8 renamed it (b0 =
// onGloballyPositioned); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public interface GlobalPositionAwareModifierNode {
    void onGloballyPositioned(Object coordinates);
}
