// Stand-in for the implementation of SaveableStateRegistry.Entry; only merged library code that no
// job runs reaches it (the library branch of ComposedThunk (its default kind)).
package standin.compose.runtime;

public class SaveableStateRegistryEntryImpl implements SaveableStateRegistryEntry {
    public void unregister() {
    }
}
