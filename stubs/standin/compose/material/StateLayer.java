// Stand-in for Compose material's StateLayer; only merged library code that no
// job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class StateLayer {
    public Object bounded;
    public Object rippleAlpha;
    public Object animatedAlpha;
    public Object interactions;
    public Object currentInteraction;
}
