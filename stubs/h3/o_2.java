// Plain stand-in for Compose ui-unit's TextUnit (boxed) as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package h3;

public class o_2 {
    public o_2(long packed) {
    }
}
