// Adapter for the readable name material.IconKt: material3's Icon(ImageVector, contentDescription,
// modifier, tint), whose JVM name is mangled (tint is a Color, passed as a packed long). The four
// parameters stand where Icon has them, so the caller's $changed and $default apply as they are.
@file:JvmName("IconKt")

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
@NonSkippableComposable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long? = null) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        tint = if (tint == null) LocalContentColor.current else Color(tint.toULong()),
    )
}
