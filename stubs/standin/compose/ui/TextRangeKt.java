// Stand-in for Compose ui's TextRange factory as R8 renamed it (b = TextRange(start, end),
// packed); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.ui;

public final class TextRangeKt {
    public static long TextRange(int start, int end) {
        return 0L;
    }
}
