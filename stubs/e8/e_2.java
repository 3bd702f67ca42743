// Stand-in for kotlin.random's Random.Default holder as R8 renamed it (j = Random.Default); only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package e8;

public final class e_2 {
    public static final a_2 j = new a_2();
}
