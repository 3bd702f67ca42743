// Plain stand-in for Compose runtime-saveable's SaveableStateRegistry as R8 renamed it (b = performSave); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default), the library branch of ComposedThunk (its default kind)).
package i1;

import java.util.Map;

public interface f_2 {
    Map b();
}
