// Plain stand-in for media3's private ExoPlayerImpl.ComponentListener as R8 merged it into
// DelayedPostRunnable (kinds other than 0, which no job reaches); `j` is its outer ExoPlayerImpl.
package u4;

public final class y_2 {
    public b0_2 j;
}
