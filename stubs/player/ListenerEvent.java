// Plain stand-in for the R8 lambda of media3's ExoPlayerImpl that tells each Player.Listener
// onSkipSilenceEnabledChanged(flag); `kind` is R8's merge tag. Used by DeferredAction's
// library kinds only.
package player;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ListenerEvent implements ListenerSet.Event<Player.Listener> {
    public final int kind;
    public final boolean flag;

    public ListenerEvent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onSkipSilenceEnabledChanged(flag);
    }
}
