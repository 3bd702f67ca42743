// Plain stand-in for media3's private ExoPlayerImpl.ComponentListener as R8 merged it into
// DeferredAction (kinds other than 0, which no job reaches); `core` is its outer ExoPlayerImpl.
package player;

public final class PlayerRoot {
    public PlayerCore core;
}
