// Plain stand-in for Compose runtime-saveable's SaveableStateRegistry; only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default), the library branch of ComposedThunk (its default kind)).
package standin.compose.runtime;

import java.util.Map;

public interface SaveableStateRegistry {
    Map performSave();
}
