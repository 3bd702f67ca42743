// Stand-in for kotlinx.coroutines' DistinctFlowImpl; only merged library code that no job runs
// reaches it (app/flow/FlowProcessor.kt).
package standin.coroutines;

public class DistinctFlowImpl {
}
