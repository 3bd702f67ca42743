// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl as R8 renamed its fields (j =
// savedStates, k = registries); only R8-merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java and the Saver branch of SwitchFunction2).
package i1;

import java.util.Map;

public class d_2 {
    public Map j;
    public androidx.collection.MutableScatterMap k;

    public d_2(Map savedStates) {
        this.j = savedStates;
    }
}
