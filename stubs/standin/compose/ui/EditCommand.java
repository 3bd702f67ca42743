// Stand-in for Compose ui's EditCommand; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
