// Plain stand-in for media3's private ExoPlayerImpl.ComponentListener as part of
// DelayedPostRunnable (kinds other than 0, which no job reaches); `j` is its outer ExoPlayerImpl.
package standin.media3;

public final class ExoPlayerComponentListener {
    public ExoPlayerImpl j;
}
