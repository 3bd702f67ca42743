// Plain stand-in for media3's AnalyticsListener.EventTime under its R8 name; only the library kinds
// of DelayedPostRunnable (which no job reaches) use it.
package v4;

public final class a_2 {
}
