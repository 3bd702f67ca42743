// Stand-in for kotlinx.coroutines' internal SafeCollector; only merged library code that no job
// runs reaches it (app/render/ComponentWrapper.kt).
package standin.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    fun releaseIntercepted() {}
}
