// Stand-in for an R8-merged lambda built from an index and a measure result; only R8-merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public class LazyListPrefetchLambda {
    public LazyListPrefetchLambda(int index, Object value) {
    }
}
