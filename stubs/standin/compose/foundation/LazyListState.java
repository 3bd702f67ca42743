// Stand-in for the private fields of Compose foundation's LazyListState; the app's own
// LazyListState users go to the real class; only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public class LazyListState {
    public State layoutInfoState;
    public Prefetch prefetchState;
    public Object prefetchScope;

    /** The MutableState holding the last measure result. */
    public static class State {
        public Object getValue() {
            return null;
        }
    }

    /** LazyLayoutPrefetchState. */
    public static class Prefetch {
        public PrefetchHandle schedulePrefetch(int index, Object constraints, Object scope, Object callback) {
            return null;
        }
    }
}
