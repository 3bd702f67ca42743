// Stand-in for Compose ui's IntRect; only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public class IntRect {
    public int left;
    public int top;
}
