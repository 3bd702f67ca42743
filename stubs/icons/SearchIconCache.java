// Holder of the backing field of material-icons' Icons.Rounded.Search, which the Java singletons
// fill themselves.
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchIconCache {
    public static ImageVector searchIcon;
}
