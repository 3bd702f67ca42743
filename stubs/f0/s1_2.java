// Plain stand-in for Compose foundation's TextFieldScrollerPosition as R8 renamed it (a = offset state, f = orientation state); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package f0;

import androidx.compose.runtime.State;

public class s1_2 {
    public Offset a;
    public State f;

    /** The offset state (j = floatValue). */
    public static class Offset {
        public float j() {
            return 0f;
        }
    }
}
