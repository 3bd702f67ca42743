// Plain stand-in for Compose foundation's MouseWheelScrollableKt; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

public final class MouseWheelScrollableKt {
    public static boolean isLowScrollingDelta(float delta) {
        return false;
    }
}
