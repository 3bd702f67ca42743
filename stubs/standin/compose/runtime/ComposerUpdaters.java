// Plain stand-in for Compose runtime's ComposerKt facade, with the outlined Updater
// helpers only VideoPlayerLambda's library kinds (which no job reaches) call: set = Updater.set(value,
// setter) and its overload for the composite key hash, B = run an update block.
package standin.compose.runtime;

import androidx.compose.runtime.Composer;

public final class ComposerUpdaters {
    public static void set(Object setter, Object value, Composer composer) {
    }

    public static void set(Composer composer, int compositeKeyHash, Object setter) {
    }

    public static void B(Composer composer, Object block) {
    }
}
