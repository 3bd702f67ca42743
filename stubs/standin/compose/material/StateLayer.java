// Stand-in for Compose material's StateLayer (c = the Animatable); only merged library code that no
// job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class StateLayer {
    public Object bounded;
    public Object rippleAlpha;
    public Object c;
    public Object interactions;
    public Object currentInteraction;
}
