// Stand-in for Compose material's RippleNode as R8 renamed it (C = stateLayer, y = bounded, B =
// rippleAlpha, F = hasValidSize, G = pendingInteractions, K0 = handlePressInteraction); only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class RippleNode {
    public standin.compose.material.StateLayer stateLayer;
    public Object bounded;
    public Object rippleAlpha;
    public boolean hasValidSize;
    public Pending pendingInteractions;

    public void handlePressInteraction(Object interaction) {
    }

    /** The list of press interactions waiting for a size (a = add). */
    public static class Pending {
        public void add(Object interaction) {
        }
    }
}
