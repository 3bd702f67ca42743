// Plain stand-in for Compose foundation's LegacyTextInputMethodRequest as R8 renamed its fields (h = state, i = imeOptions, c = onEditCommand, d = onImeActionPerformed, e = legacyTextFieldState, f = textFieldSelectionManager, g = viewConfiguration); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package o0;

import kotlin.jvm.functions.Function1;

public class t_2 {
    public standin.compose.ui.TextFieldValue h;
    public a3.l_2 i;
    public f0.h_2 c;
    public Function1 d;
    public f0.v0_2 e;
    public q0.u0_2 f;
    public l2.n2 g;
}
