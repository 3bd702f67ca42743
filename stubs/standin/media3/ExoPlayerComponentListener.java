// Plain stand-in for media3's private ExoPlayerImpl.ComponentListener as part of
// DelayedPostRunnable and DeferredAction (kinds other than 0, which no job reaches); `player` is
// its outer ExoPlayerImpl.
package standin.media3;

public final class ExoPlayerComponentListener {
    public ExoPlayerImpl player;
}
