// Plain stand-in for a text context-menu provider class (b = its composable
// context menu); only VideoPlayerLambda's library kinds (which no job reaches) call it.
package standin.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public class TextContextMenuProvider {
    public void b(Function0 anchor, Composer composer, int changed) {
    }
}
