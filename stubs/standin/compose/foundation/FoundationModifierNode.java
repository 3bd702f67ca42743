// Stand-in for a Compose foundation modifier node (P0 = its pending-update callback); only merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.foundation;

public class FoundationModifierNode {
    public void P0(boolean force) {
    }
}
