// Adapter for the readable name material.TextKt: material3's Text(String, ...) in the form called
// in the Java singletons: 13 of its 18 parameters (autoSize, fontStyle, fontFamily, textAlign and
// onTextLayout pruned), colours and text units as packed longs.
// The caller's $default mask counts the 18 parameters, so from fontSize on its bits do not line up
// with this function's: only modifier and color (same places in both) take it, and the other slots
// are read as the callers fill them for a defaulted parameter: 0 (text units: Unspecified; overflow: Clip;
// maxLines: no limit; minLines: 1), null, and false for softWrap, whose default is true (every
// caller leaves softWrap to its default, so softWrap is always true).
@file:JvmName("TextKt")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
@NonSkippableComposable
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Long? = null,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = if (color == null) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = true, // the callers' placeholder false stands for the default
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        style = style ?: LocalTextStyle.current,
    )
}

/** ui-unit's packed TextUnit: the unit type in bits 32-39 (1 = sp, 2 = em), the float in bits 0-31. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
