// Plain stand-in for an R8-merged lambda class (kind 7 = the Player.Listener::onRenderedFirstFrame
// ListenerSet event); only DelayedPostRunnable's library kinds and SwitchFunction2 kind 15 (which no
// job reaches) use it.
package t1;

public final class d_2 {
    public d_2(int kind) {
    }

    public static void b() {
    }
}
