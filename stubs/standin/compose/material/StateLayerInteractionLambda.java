// Stand-in for a merged Compose suspend lambda (the state layer's interaction animation); only
// merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class StateLayerInteractionLambda {
    public StateLayerInteractionLambda(Object owner, float targetAlpha, Object spec, Object continuation) {
    }
}
