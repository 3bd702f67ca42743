// Plain stand-in for Compose material3's MaterialThemeKt under its R8 name (a = the restart call of
// MaterialTheme(colorScheme, motionScheme, shapes, typography, content)); only
// ParameterizedContentLambda's library kinds (which no job reaches) call it.
package u0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class x0_2 {
    public static void a(z_2 colorScheme, standin.compose.material.MotionScheme motionScheme, s2_2 shapes, y3_2 typography, Function2 content, Composer composer, int changed) {
    }
}
