// Stand-in for Compose ui's IntOffset (boxed); only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public class IntOffset {
    public long packedValue;
}
