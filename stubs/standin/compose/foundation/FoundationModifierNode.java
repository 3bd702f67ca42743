// Stand-in for an R8-renamed Compose foundation modifier node (P0 = its pending-update callback);
// only R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.foundation;

public class FoundationModifierNode {
    public void P0(boolean force) {
    }
}
