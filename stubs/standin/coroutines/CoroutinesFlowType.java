// Stand-in for an R8-renamed kotlinx.coroutines flow type; only R8-merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package standin.coroutines;

public class CoroutinesFlowType {
}
