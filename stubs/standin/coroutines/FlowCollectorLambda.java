// Stand-in for a merged kotlinx.coroutines FlowCollector lambda (kind 1) of a flow operator; only
// merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.coroutines;

public class FlowCollectorLambda {
    public FlowCollectorLambda(Object flag, Object collector, Object upstream, int kind) {
    }
}
