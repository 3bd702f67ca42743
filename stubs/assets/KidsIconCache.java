// Adapter for the readable name assets.KidsIconCache: the holder of the backing field of
// Icons.Rounded.Refresh (filled by the Java singletons) and of a playlist icon getter. Which icon
// the playlist chip showed is unknown; material-icons-core's AutoMirrored.Rounded.List stands for it.
package assets;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class KidsIconCache {
    public static ImageVector refreshIcon;

    public static ImageVector playlistIcon() {
        return ListKt.getList(Icons.AutoMirrored.Rounded.INSTANCE);
    }
}
