// Stand-in for Compose ui's EditingBuffer as R8 renamed it (f = gapBuffer, b/c = selection
// start/end, f() = composition); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class EditingBuffer {
    public Object f;
    public int b;
    public int c;

    public standin.compose.ui.TextRange f() {
        return null;
    }
}
