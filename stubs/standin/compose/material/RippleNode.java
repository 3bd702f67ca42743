// Stand-in for Compose material's RippleNode; only merged library code that no job runs reaches it
// (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class RippleNode {
    public StateLayer stateLayer;
    public Object bounded;
    public Object rippleAlpha;
    public boolean hasValidSize;
    public Pending pendingInteractions;

    public void handlePressInteraction(Object interaction) {
    }

    /** The list of press interactions waiting for a size. */
    public static class Pending {
        public void add(Object interaction) {
        }
    }
}
