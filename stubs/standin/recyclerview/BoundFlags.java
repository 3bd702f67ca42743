// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags (b..e = bounds); only merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

public class BoundFlags {
    public int flags;
    public int b;
    public int c;
    public int d;
    public int e;

    public boolean boundsMatch() {
        return false;
    }
}
