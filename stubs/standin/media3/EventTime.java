// Plain stand-in for media3's AnalyticsListener.EventTime; only the library kinds
// of DelayedPostRunnable (which no job reaches) use it.
package standin.media3;

public final class EventTime {
}
