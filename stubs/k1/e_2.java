// Stand-in for an R8-merged Compose ui facade (a = one of its composition locals); only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package k1;

public final class e_2 {
    public static x0.r2_2 a;
}
