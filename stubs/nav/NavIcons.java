// Adapter for the readable name nav.NavIcons: the holder of two material-icons getters, the
// videos icon and the websites icon. The exact icons are unknown; material-icons-core's
// Icons.Rounded.PlayArrow and Icons.Rounded.Home stand for them.
package nav;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.HomeKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavIcons {
    public static ImageVector videoIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
    }

    public static ImageVector websiteIcon() {
        return HomeKt.getHome(Icons.Rounded.INSTANCE);
    }
}
