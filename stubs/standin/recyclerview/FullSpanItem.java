// Stand-in for StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem as R8 renamed it (j =
// position); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.recyclerview;

public class FullSpanItem {
    public int position;
}
