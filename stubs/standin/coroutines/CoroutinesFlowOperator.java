// Stand-in for a kotlinx.coroutines flow operator class (collect hands on to its upstream); only
// merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.coroutines;

import kotlin.coroutines.Continuation;

public class CoroutinesFlowOperator {
    public Object collect(Object collector, Continuation continuation) {
        return null;
    }
}
