// Adapter for the readable name icons.KidsIcons: the holder of the Icons.AutoMirrored.Filled.ArrowBack
// getter and the backing field of Icons.Rounded.Close, which the Java singletons fill themselves.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class KidsIcons {
    public static ImageVector closeIcon;

    public static ImageVector backIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
