// Stand-in for StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem as R8 renamed it (j =
// position); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package a7;

public class e1_2 {
    public int j;
}
