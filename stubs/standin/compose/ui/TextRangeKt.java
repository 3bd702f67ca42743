// Stand-in for Compose ui's TextRange factory (TextRange(start, end), packed); only merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public final class TextRangeKt {
    public static long TextRange(int start, int end) {
        return 0L;
    }
}
