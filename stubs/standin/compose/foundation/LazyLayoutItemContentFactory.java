// Stand-in for Compose foundation's LazyLayoutItemContentFactory; only merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.foundation;

public class LazyLayoutItemContentFactory {
    public Object getContentType(Object slotId) {
        return null;
    }
}
