// Plain stand-in for a text context-menu provider class (foundation's BasicTextContextMenuProvider);
// only VideoPlayerLambda's library kinds (which no job reaches) call it.
package standin.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public class TextContextMenuProvider {
    public void ContextMenu(Function0 anchor, Composer composer, int changed) {
    }
}
