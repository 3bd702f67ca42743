// Adapter for the readable name ui.ComposedModifierKt: materialize is ui's
// Composer.materializeModifier(modifier) (what Compose 1.9's Layout calls; the older
// Composer.materialize is hidden), called with its arguments swapped.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifierKt {
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
