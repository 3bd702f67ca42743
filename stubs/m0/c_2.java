// Plain stand-in for a text context-menu provider class under its R8 name (b = its composable
// context menu); only VideoPlayerLambda's library kinds (which no job reaches) call it.
package m0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public class c_2 {
    public void b(Function0 anchor, Composer composer, int changed) {
    }
}
