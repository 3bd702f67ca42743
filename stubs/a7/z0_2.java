// Stand-in for RecyclerView.ViewHolder as R8 renamed it; only R8-merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package a7;

public class z0_2 {
}
