// Stand-in for an R8-renamed Compose material lambda that the state layer calls (invoke); only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class StateLayerLambda {
    public Object invoke() {
        return null;
    }
}
