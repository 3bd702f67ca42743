// Stand-in for an R8-merged Compose foundation facade (a = a default value); only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package q;

public final class b0_2 {
    public static Object a;
}
