// Plain stand-in for media3's package-private ExoPlayerImpl under its R8 name, as DelayedPostRunnable's
// library kinds (which no job reaches) use it: `r` is its analytics collector (k = the current
// event time, l = send an analytics event), `P` its video output and `l` its listener set
// (e = send an event).
package u4;

public final class b0_2 {
    public Analytics r;
    public Object P;
    public Listeners l;

    public static final class Analytics {
        public v4.a_2 k() {
            return null;
        }

        public void l(v4.a_2 eventTime, int eventFlag, Object event) {
        }
    }

    public static final class Listeners {
        public void e(int eventFlag, Object event) {
        }
    }
}
