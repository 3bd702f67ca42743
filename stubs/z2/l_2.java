// Plain stand-in for Compose ui-text's FontWeight as R8 renamed it (j = weight); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package z2;

public class l_2 {
    public int j;
}
