// Stand-in for Compose runtime's Snapshot as R8 renamed it (e = readObserver); only R8-merged
// library code that no job runs reaches it (app/core/ComponentHolder.java,
// app/render/ComponentWrapper.kt).
package j1;

import kotlin.jvm.functions.Function1;

public class g_2 {
    public Function1 e() {
        return null;
    }
}
