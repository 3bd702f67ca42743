// Plain stand-in for Compose foundation's ScrollingLogic as R8 renamed it (e = reverseIfNeeded, i = toFloat); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s;

public class g2_2 {
    public long e(long offset) {
        return offset;
    }

    public float i(long offset) {
        return 0f;
    }
}
