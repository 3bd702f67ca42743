// Stand-in for Compose runtime's MutableVector; only merged library code that no job runs reaches
// it (app/core/ComponentHolder.java, app/coroutine/ChainedSuspendRunner.kt).
package standin.compose.runtime;

public class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
    }
}
