// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class ItemHolderInfo {
}
