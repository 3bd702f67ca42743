// Adapter for the readable name icons.WeatherIcons: the holder of the backing field of
// Icons.Rounded.WbSunny (filled by the Java singletons) and of the third home tab's icon getter.
// Which icon that tab showed is unknown; material-icons-core's Icons.Rounded.Star stands for it.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class WeatherIcons {
    public static ImageVector sunnyIcon;

    public static ImageVector tabIcon() {
        return StarKt.getStar(Icons.Rounded.INSTANCE);
    }
}
