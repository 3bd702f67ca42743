// Stand-in for StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem; only merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class FullSpanItem {
    public int position;
}
