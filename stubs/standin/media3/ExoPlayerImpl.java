// Plain stand-in for media3's package-private ExoPlayerImpl, as the library kinds of
// DelayedPostRunnable and DeferredAction (which no job reaches) use it: its analytics collector,
// its video output, its listener set and its skipSilenceEnabled.
package standin.media3;

public final class ExoPlayerImpl {
    public Analytics analyticsCollector;
    public Object videoOutput;
    public Listeners listeners;
    public boolean skipSilenceEnabled;

    public static final class Analytics {
        public EventTime generateReadingMediaPeriodEventTime() {
            return null;
        }

        public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
        }
    }

    public static final class Listeners {
        public void sendEvent(int eventFlag, Object event) {
        }
    }
}
