// Plain stand-in for Compose foundation's AndroidLegacyPlatformTextInputServiceAdapter as R8 renamed it (a = textInputModifierNode); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package o0;

public class b_2 {
    public o_2 a;
}
