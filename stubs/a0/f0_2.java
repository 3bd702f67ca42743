// Stand-in for Compose foundation's LazyLayoutItemContentFactory as R8 renamed it (b =
// getContentType); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package a0;

public class f0_2 {
    public Object b(Object slotId) {
        return null;
    }
}
