// Stand-in for androidx.collection's ObjectIntMap file facade as R8 renamed it (a = the empty
// map); only R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package l;

public final class l0_2 {
    public static final z_2 a = new z_2();
}
