// Plain stand-in for Compose foundation's CursorAnimationState; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

public class CursorAnimationState {
    public Alpha cursorAlpha;

    /** The cursor alpha state. */
    public static class Alpha {
        public float getFloatValue() {
            return 0f;
        }
    }
}
