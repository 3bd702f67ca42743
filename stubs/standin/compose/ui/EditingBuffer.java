// Stand-in for Compose ui's EditingBuffer as R8 renamed it (f = gapBuffer, b/c = selection
// start/end, f() = composition); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class EditingBuffer {
    public Object gapBuffer;
    public int selectionStart;
    public int selectionEnd;

    public standin.compose.ui.TextRange getComposition() {
        return null;
    }
}
