// Plain stand-in for a lambda class (kind 7 = the Player.Listener::onRenderedFirstFrame
// ListenerSet event); only DelayedPostRunnable's library kinds and SwitchFunction2 kind 15 (which no
// job reaches) use it.
package standin.media3;

public final class ListenerEventLambda {
    public ListenerEventLambda(int kind) {
    }

    public static void b() {
    }
}
