// Stand-in for an R8-merged Compose runtime-saveable facade (a = LocalSaveableStateRegistry); only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package i1;

public final class h_2 {
    public static x0.r2_2 a;
}
