// Stand-in for a kotlinx.coroutines flow type; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.coroutines;

public class CoroutinesFlowType {
}
