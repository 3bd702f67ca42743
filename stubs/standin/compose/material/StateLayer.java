// Stand-in for Compose material's StateLayer as R8 renamed its fields (a = bounded, b =
// rippleAlpha, c = the Animatable, d = interactions, e = currentInteraction); only R8-merged
// library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class StateLayer {
    public Object bounded;
    public Object rippleAlpha;
    public Object c;
    public Object interactions;
    public Object currentInteraction;
}
