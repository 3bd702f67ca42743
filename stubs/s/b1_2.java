// Plain stand-in for Compose foundation's MouseWheelScrollableKt as R8 renamed it (a = isLowScrollingDelta); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s;

public final class b1_2 {
    public static boolean a(float delta) {
        return false;
    }
}
