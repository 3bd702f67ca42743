// Stand-in for Compose ui's EditingBuffer; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class EditingBuffer {
    public Object gapBuffer;
    public int selectionStart;
    public int selectionEnd;

    public TextRange getComposition() {
        return null;
    }
}
