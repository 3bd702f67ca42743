// Stand-in for kotlinx.coroutines' AbortFlowException as R8 renamed it; only R8-merged library
// code that no job runs reaches it (app/flow/FlowProcessor.kt).
package p8;

public class a_2 extends RuntimeException {
    public a_2(Object owner) {
    }
}
