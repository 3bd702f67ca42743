// Adapter for the readable name icons.KidsIcons: the holder of ui-unit's Int.sp / Double.sp
// (TextUnit as a packed long), the Icons.AutoMirrored.Filled.ArrowBack getter and the backing field
// of Icons.Rounded.Close, which the Java singletons fill themselves.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class KidsIcons {
    public static ImageVector closeIcon;

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }

    public static ImageVector backIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
