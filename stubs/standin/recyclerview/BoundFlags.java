// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags; only merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class BoundFlags {
    public int flags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    public boolean boundsMatch() {
        return false;
    }
}
