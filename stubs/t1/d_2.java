// Plain stand-in for an R8-merged lambda class (kind 7 = the Player.Listener::onRenderedFirstFrame
// ListenerSet event); only DelayedPostRunnable's library kinds (which no job reaches) build it.
package t1;

public final class d_2 {
    public d_2(int kind) {
    }
}
