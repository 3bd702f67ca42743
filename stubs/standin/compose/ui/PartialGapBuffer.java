// Stand-in for Compose ui's PartialGapBuffer; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public class PartialGapBuffer {
    public int getLength() {
        return 0;
    }
}
