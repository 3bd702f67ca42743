// Plain stand-in for Compose runtime's R8-merged ComposerKt facade, with the outlined Updater
// helpers only VideoPlayerLambda's library kinds (which no job reaches) call: F = Updater.set(value,
// setter), w = set the composite key hash, B = run an update block.
package x0;

import androidx.compose.runtime.Composer;

public final class r_2 {
    public static void F(Object setter, Object value, Composer composer) {
    }

    public static void w(Composer composer, int compositeKeyHash, Object setter) {
    }

    public static void B(Composer composer, Object block) {
    }
}
