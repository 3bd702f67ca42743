// Stand-in for Compose runtime's Snapshot.Companion helpers; only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java, app/render/ComponentWrapper.kt).
package standin.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class SnapshotCompanion {
    public static Snapshot currentThreadSnapshot() {
        return null;
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return null;
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 observer) {
    }
}
