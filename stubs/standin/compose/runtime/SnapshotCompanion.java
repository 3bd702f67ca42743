// Stand-in for Compose runtime's Snapshot.Companion helpers; only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java, app/render/ComponentWrapper.kt).
package standin.compose.runtime;

import j1.g_2;

import kotlin.jvm.functions.Function1;

public final class SnapshotCompanion {
    public static g_2 currentThreadSnapshot() {
        return null;
    }

    public static g_2 makeCurrentNonObservable(g_2 snapshot) {
        return null;
    }

    public static void restoreNonObservable(g_2 snapshot, g_2 previous, Function1 observer) {
    }
}
