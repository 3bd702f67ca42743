// Plain stand-in for the lambda of media3's ExoPlayerImpl that tells each Player.Listener
// onSkipSilenceEnabledChanged(flag); `kind` tells the lambdas of its class apart. Used by
// DeferredAction's library kinds only.
package standin.media3;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SkipSilenceEnabledChangedEvent implements ListenerSet.Event<Player.Listener> {
    public final int kind;
    public final boolean flag;

    public SkipSilenceEnabledChangedEvent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onSkipSilenceEnabledChanged(flag);
    }
}
