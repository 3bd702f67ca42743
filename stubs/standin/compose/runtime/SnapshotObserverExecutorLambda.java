// Stand-in for an R8-merged Compose lambda (kind 1: the executor a SnapshotStateObserver is built
// with); only R8-merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public class SnapshotObserverExecutorLambda {
    public SnapshotObserverExecutorLambda(int kind) {
    }
}
