// Stand-in for Compose runtime's SnapshotStateObserver as R8 renamed it (d = start); only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package j1;

public class x_2 {
    public x_2(Object onChangedExecutor) {
    }

    public void d() {
    }
}
