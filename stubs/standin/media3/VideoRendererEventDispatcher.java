// Plain stand-in for media3's VideoRendererEventListener.EventDispatcher as part of
// DelayedPostRunnable (kinds other than 0, which no job reaches), with its private listener.
package standin.media3;

public final class VideoRendererEventDispatcher {
    public ExoPlayerComponentListener listener;
}
