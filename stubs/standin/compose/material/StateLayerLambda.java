// Stand-in for a Compose material lambda that the state layer calls (invoke); only merged library
// code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class StateLayerLambda {
    public Object invoke() {
        return null;
    }
}
