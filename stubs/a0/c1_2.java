// Stand-in for an R8-merged Compose foundation file facade (a = a Dp threshold); only R8-merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package a0;

public final class c1_2 {
    public static float a;
}
