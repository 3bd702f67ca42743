// Stand-in for an R8-merged Compose material3 facade (a = a default value); only R8-merged library
// code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package u0;

public final class h0_2 {
    public static Object a;
}
