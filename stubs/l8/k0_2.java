// Stand-in for kotlinx.coroutines' Dispatchers as R8 renamed it (a = Default); only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package l8;

public final class k0_2 {
    public static s8.e_2 a;
}
