/*
 * Turns a horizontal drag across a bar into a position from 0 to 1. Each start or move event
 * divides the pointer x by the bar width in barWidthPx, clamps the result, stores it in
 * currentFrac and reports it through the start or change callback. Drag end reports the last
 * stored value, and cancel reports none.
 */
package com.ixlatra.kids

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScrubGestureHandler(
    private val onScrubStart: (Float) -> Unit,
    private val barWidthPx: MutableIntState,
    private val currentFrac: MutableFloatState,
    private val onScrubFinish: (Float) -> Unit,
    private val onScrubCancel: () -> Unit,
    private val onScrubChange: (Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                val frac = (offset.x / barWidthPx.intValue).coerceIn(0f, 1f)
                currentFrac.floatValue = frac
                onScrubStart(frac)
            },
            onDragEnd = { onScrubFinish(currentFrac.floatValue) },
            onDragCancel = { onScrubCancel() },
            onHorizontalDrag = { change, _ ->
                change.consume()
                val frac = (change.position.x / barWidthPx.intValue).coerceIn(0f, 1f)
                currentFrac.floatValue = frac
                onScrubChange(frac)
            }
        )
    }
}
