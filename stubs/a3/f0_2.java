// Plain stand-in for Compose ui-text's TextInputSession as R8 renamed it (a = its TextInputService, whose b holds the current session; b = the platform service, c = updateTextLayoutResult); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package a3;

import java.util.concurrent.atomic.AtomicReference;

public class f0_2 {
    public Service a;
    public Platform b;

    /** The TextInputService (b = the current session). */
    public static class Service {
        public AtomicReference b = new AtomicReference();
    }

    /** The PlatformTextInputService (c = updateTextLayoutResult). */
    public static class Platform {
        public void c(standin.compose.ui.TextFieldValue value, q_2 offsetMapping, v2.j0_2 layoutResult, f0.f1_2 matrix, r1.c_2 innerRect, r1.c_2 decorationRect) {
        }
    }
}
