// Adapter for the readable name material.ProgressIndicatorKt: material3's indeterminate
// CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), whose JVM
// name is mangled (colours as packed longs, Dp as float, StrokeCap as its int). The six parameters
// stand where the real function has them, so the caller's $changed and $default apply as they are.
@file:JvmName("ProgressIndicatorKt")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class) // CircularIndicatorTrackGapSize, the gap's default
@Composable
@NonSkippableComposable
fun circularProgressIndicator(
    modifier: Modifier,
    color: Long,
    strokeWidth: Float,
    trackColor: Long? = null,
    strokeCap: Int? = null,
    gapSize: Float? = null,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        trackColor = if (trackColor == null) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = when (strokeCap) {
            null -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        gapSize = gapSize?.dp ?: ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    )
}
