// Stand-in for kotlinx.coroutines' AbortFlowException; only merged library code that no job runs
// reaches it (app/flow/FlowProcessor.kt).
package standin.coroutines;

public class AbortFlowException extends RuntimeException {
    public AbortFlowException(Object owner) {
    }
}
