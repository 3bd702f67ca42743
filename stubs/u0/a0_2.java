// Stand-in for an R8-merged Compose material3 facade (a = a composition local, e = a colors
// factory with defaults); only R8-merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java).
package u0;

public final class a0_2 {
    public static x0.r2_2 a;

    public static Object e(long first, long second, long third, int defaults) {
        return null;
    }
}
