// Plain stand-in for the R8-merged lambda of media3's DefaultAnalyticsCollector that reports
// onRenderedFirstFrame(eventTime, output, renderTimeMs); only DelayedPostRunnable's library kinds
// (which no job reaches) build it.
package b5;

public final class v_2 {
    public v_2(v4.a_2 eventTime, Object output, long renderTimeMs) {
    }
}
