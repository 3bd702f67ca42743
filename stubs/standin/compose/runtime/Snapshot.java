// Stand-in for Compose runtime's Snapshot; only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.runtime;

import kotlin.jvm.functions.Function1;

public class Snapshot {
    public Function1 getReadObserver() {
        return null;
    }
}
