// Plain stand-in for media3's AudioRendererEventListener.EventDispatcher as DeferredAction's
// library kinds (kinds other than 0, which no job reaches) use it: `listener` is its private
// listener, the player's ExoPlayerComponentListener.
package standin.media3;

public final class AudioRendererEventDispatcher {
    public ExoPlayerComponentListener listener;
}
