// Plain stand-in for the implementation of SaveableStateRegistry.Entry as R8 renamed it (R = unregister); only R8-merged library code that no job runs reaches it
// (the library branch of ComposedThunk (its default kind)).
package app.core;

import standin.compose.runtime.SaveableStateRegistryEntry;

public class s1_2 implements SaveableStateRegistryEntry {
    public void R() {
    }
}
