// Adapter for the readable name layout.SizeModifiers: foundation-layout's SizeKt modifiers with
// Dp parameters (mangled JVM names): Modifier.fillMaxWidth() (read as a static field),
// Modifier.size(dp) and Modifier.width(dp) on the Modifier companion.
@file:JvmName("SizeModifiers")

package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(width: Float): Modifier = Modifier.width(width.dp)
