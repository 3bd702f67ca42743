// Stand-in for Compose foundation's LazyListMeasureResult; only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public class LazyListMeasureResult {
    public Object childConstraints;
}
