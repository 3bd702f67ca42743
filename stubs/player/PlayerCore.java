// Plain stand-in for media3's package-private ExoPlayerImpl as R8 merged it into DeferredAction
// (kinds other than 0, which no job reaches): `enabled` is its skipSilenceEnabled field and
// `listeners` its real ListenerSet of Player.Listener.
package player;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerCore {
    public boolean enabled;
    public ListenerSet<Player.Listener> listeners;
}
