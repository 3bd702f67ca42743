// Plain stand-in for Compose foundation's LegacyAdaptingPlatformTextInputModifierNode as R8 renamed it (y = legacyTextFieldState, z = textFieldSelectionManager); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package o0;

public class o_2 {
    public f0.v0_2 y;
    public q0.u0_2 z;
}
