// Stand-in for Compose foundation's LazyListMeasureResult as R8 renamed it (j = one of its
// fields); only R8-merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public class LazyListMeasureResult {
    public Object j;
}
