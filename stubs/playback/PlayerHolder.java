// Plain stand-in for media3's AudioRendererEventListener.EventDispatcher as R8 merged it into
// DeferredAction (kinds other than 0, which no job reaches); `root` is its private listener.
package playback;

import player.PlayerRoot;

public final class PlayerHolder {
    public PlayerRoot root;
}
