// Adapter for the readable name material.ThemeKt: material3's MaterialTheme(colorScheme, shapes,
// typography, content), which the singletons call without its $default int; a null shapes or typography is a
// defaulted one (the enclosing theme's, i.e. material3's defaults at the root).
@file:JvmName("ThemeKt")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable

@Composable
@NonSkippableComposable
fun theme(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography?, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes ?: MaterialTheme.shapes,
        typography = typography ?: MaterialTheme.typography,
        content = content,
    )
}
