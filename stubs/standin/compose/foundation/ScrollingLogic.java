// Plain stand-in for Compose foundation's ScrollingLogic; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

public class ScrollingLogic {
    public long reverseIfNeeded(long offset) {
        return offset;
    }

    public float toFloat(long offset) {
        return 0f;
    }
}
