// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl as R8 renamed its fields (j =
// savedStates, k = registries, a MutableScatterMap stand-in); only R8-merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java and the Saver branch of SwitchFunction2).
package i1;

import java.util.Map;
import standin.collection.MutableScatterMap;

public class d_2 {
    public Map j;
    public MutableScatterMap k = new MutableScatterMap();

    public d_2(Map savedStates) {
        this.j = savedStates;
    }
}
