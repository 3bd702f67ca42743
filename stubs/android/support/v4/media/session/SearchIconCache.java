// Adapter for the readable name android.support.v4.media.session.SearchIconCache, R8's holder of the
// backing field of material-icons' Icons.Rounded.Search, which the Java singletons fill themselves.
package android.support.v4.media.session;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchIconCache {
    public static ImageVector searchIcon;
}
