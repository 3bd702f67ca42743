// Stand-in for kotlinx.coroutines' BuildersKt (launch with defaults); only merged library code that
// no job runs reaches it (app/core/ComponentHolder.java, app/flow/FlowProcessor.kt).
package standin.coroutines;

import kotlinx.coroutines.CoroutineScope;

public final class BuildersKt {
    public static JobSupport launch(CoroutineScope scope, Object context, Object block, int defaults) {
        return null;
    }
}
