// Plain stand-in for Compose foundation's ScrollState as R8 renamed it (a = value state); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package q;

public class l1_2 {
    public Value a;

    /** The value state (j = intValue). */
    public static class Value {
        public int j() {
            return 0;
        }
    }
}
