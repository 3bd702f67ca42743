// Plain stand-in for the lambda of media3's DefaultAnalyticsCollector that reports
// onRenderedFirstFrame(eventTime, output, renderTimeMs); only DelayedPostRunnable's library kinds
// (which no job reaches) build it.
package standin.media3;

public final class RenderedFirstFrameEvent {
    public RenderedFirstFrameEvent(EventTime eventTime, Object output, long renderTimeMs) {
    }
}
