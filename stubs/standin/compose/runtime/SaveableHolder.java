// Plain stand-in for Compose runtime-saveable's SaveableHolder; only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default), the library branch of ComposedThunk (its default kind)).
package standin.compose.runtime;

public class SaveableHolder {
    public Saver saver;
    public SaveableStateRegistry registry;
    public Object key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistryEntry entry;

    public void register() {
    }
}
