// Plain stand-in for Compose material3's MaterialThemeKt (the restart call of
// MaterialTheme(colorScheme, motionScheme, shapes, typography, content)); only
// ParameterizedContentLambda's library kinds (which no job reaches) call it.
package standin.compose.material;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import standin.compose.material.MotionScheme;

public final class MaterialThemeKt {
    public static void MaterialTheme(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
    }
}
