// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl (registries is a
// MutableScatterMap stand-in); only merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java and the Saver branch of SwitchFunction2).
package standin.compose.runtime;

import java.util.Map;

public class SaveableStateHolderImpl {
    public Map savedStates;
    public standin.collection.MutableScatterMap registries = new standin.collection.MutableScatterMap();

    public SaveableStateHolderImpl(Map savedStates) {
        this.savedStates = savedStates;
    }
}
