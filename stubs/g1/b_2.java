// Stand-in for an R8-merged Compose facade (a = one of its composition locals); only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package g1;

public final class b_2 {
    public static x0.r2_2 a;
}
