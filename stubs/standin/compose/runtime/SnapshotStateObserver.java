// Stand-in for Compose runtime's SnapshotStateObserver; only merged library code that no job runs
// reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public class SnapshotStateObserver {
    public SnapshotStateObserver(Object onChangedExecutor) {
    }

    public void start() {
    }
}
