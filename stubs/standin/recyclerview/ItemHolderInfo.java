// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo as R8 renamed it; only R8-merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class ItemHolderInfo {
}
