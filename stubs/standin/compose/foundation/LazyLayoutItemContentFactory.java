// Stand-in for Compose foundation's LazyLayoutItemContentFactory as R8 renamed it (b =
// getContentType); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.foundation;

public class LazyLayoutItemContentFactory {
    public Object getContentType(Object slotId) {
        return null;
    }
}
