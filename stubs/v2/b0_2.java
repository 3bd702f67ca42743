// Plain stand-in for Compose ui-text's NonNullValueClassSaver as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package v2;

public class b0_2 {
}
