/*
 * Handles a single tap on the bar: the tapped x divided by barWidthPx and clamped to 0–1 is stored
 * in currentFrac, then sent to the start and finish callbacks in turn.
 */
package com.ixlatra.kids

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScrubStartDragHandler(
    private val onScrubStart: (Float) -> Unit,
    private val onScrubFinish: (Float) -> Unit,
    private val barWidthPx: MutableIntState,
    private val currentFrac: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A tap seeks straight to the tapped fraction of the bar
        detectTapGestures(onTap = { offset ->
            val frac = (offset.x / barWidthPx.intValue).coerceIn(0f, 1f)
            currentFrac.floatValue = frac
            onScrubStart(frac)
            onScrubFinish(frac)
        })
    }
}
