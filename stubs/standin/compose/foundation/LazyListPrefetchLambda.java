// Stand-in for a merged lambda built from an index and a measure result; only merged library code
// that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public class LazyListPrefetchLambda {
    public LazyListPrefetchLambda(int index, Object value) {
    }
}
