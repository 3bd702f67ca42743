// Stand-in for an R8-merged Compose ui-graphics facade (a = throwIllegalArgumentException); only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package s1;

public final class b0_2 {
    public static void a(String message) {
    }
}
