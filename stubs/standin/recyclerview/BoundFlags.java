// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags as R8 renamed it (a = flags, b..e =
// bounds, a() = boundsMatch); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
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
