// Plain stand-in for Compose foundation's CursorAnimationState as R8 renamed it (c = cursorAlpha state); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package o0;

public class i_2 {
    public Alpha c;

    /** The cursor alpha state (j = floatValue). */
    public static class Alpha {
        public float j() {
            return 0f;
        }
    }
}
