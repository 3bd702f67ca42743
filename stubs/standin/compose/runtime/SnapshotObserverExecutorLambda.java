// Stand-in for a merged Compose lambda (kind 1: the executor a SnapshotStateObserver is built
// with); only merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public class SnapshotObserverExecutorLambda {
    public SnapshotObserverExecutorLambda(int kind) {
    }
}
