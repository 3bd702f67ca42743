// Part of the facade ShortsFeedScreenKt (see ShortsFeed.kt): the thin seek bar of a Shorts page.
@file:JvmName("ShortsFeedScreenKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** What the seek bar of a page acts on: seeking that page's player to a fraction of the short. */
class ShortPageCmd(val seekTo: (Float) -> Unit)

/** The command outside any page: seeking does nothing (the default of [LocalShortPageCmd]). */
fun whenPageCmd(): ShortPageCmd = ShortPageCmd {}

/** The page command a page's player provides to its seek bar. */
val LocalShortPageCmd = compositionLocalOf { whenPageCmd() }

/**
 * A thin bar of [positionMs] out of [durationMs]; a tap seeks to the tapped point, a horizontal
 * drag scrubs and seeks where it is let go (through [LocalShortPageCmd]).
 */
@Composable
fun ShortsMinimalSeekBar(positionMs: Long, durationMs: Long) {
    val cmd = rememberUpdatedState(LocalShortPageCmd.current)
    val barWidthPx = remember { mutableIntStateOf(0) }
    val currentFrac = remember { mutableFloatStateOf(0f) }
    val scrubbing = remember { mutableStateOf(false) }
    val onScrubStart: (Float) -> Unit = remember { { scrubbing.value = true } }
    val onScrubChange: (Float) -> Unit = remember { { } }
    val onScrubFinish: (Float) -> Unit = remember {
        { frac ->
            scrubbing.value = false
            cmd.value.seekTo(frac)
        }
    }
    val onScrubCancel: () -> Unit = remember { { onShortPlaybackChange(scrubbing) } }
    val played = when {
        scrubbing.value -> currentFrac.floatValue
        durationMs > 0 -> (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)
        else -> 0f
    }
    // A 24 dp touch strip around a 3 dp bar (5 dp while scrubbing).
    Box(
        Modifier.fillMaxWidth().height(24.dp)
            .onSizeChanged { onSeekBarChanged(barWidthPx, it) }
            .pointerInput(Unit, ScrubStartDragHandler(onScrubStart, onScrubFinish, barWidthPx, currentFrac))
            .pointerInput(Unit, ScrubGestureHandler(onScrubStart, barWidthPx, currentFrac, onScrubFinish, onScrubCancel, onScrubChange)),
        contentAlignment = Alignment.CenterStart,
    ) {
        val barHeight = if (scrubbing.value) 5.dp else 3.dp
        Box(Modifier.fillMaxWidth().height(barHeight).clip(RoundedCornerShape(50)).background(Color.White.copy(alpha = 0.3f)))
        Box(Modifier.fillMaxWidth(played).height(barHeight).clip(RoundedCornerShape(50)).background(Color.White))
    }
}

/** The bar's width in pixels, from its size (IntStateSetter kind 1). */
@JvmName("onSeekBarChanged")
fun onSeekBarChanged(barWidthPx: MutableIntState, size: IntSize?): Unit? {
    barWidthPx.intValue = size?.width ?: 0
    return Unit
}

// The seek bar as content of (position, duration), in the form ShortsDurationLambda calls.
@Composable
fun onShortsSeekBarChanged(positionMs: Long, durationMs: Long): Unit? {
    ShortsMinimalSeekBar(positionMs, durationMs)
    return Unit
}

@Composable
fun renderMinimalSeekBar(positionMs: Long, durationMs: Long): Unit? {
    ShortsMinimalSeekBar(positionMs, durationMs)
    return Unit
}

private fun fractionAt(x: Float, barWidthPx: MutableIntState): Float =
    (x / barWidthPx.intValue).coerceIn(0f, 1f)

/** The drag callbacks of the seek bar (ScrubGestureHandler), in the form the merged Java holders call. */
object SeekBarDragCallbacks {
    @JvmStatic
    @JvmName("onPressDown")
    fun onPressDown(onScrubStart: (Float) -> Unit, barWidthPx: MutableIntState, currentFrac: MutableFloatState, offset: Offset?): Unit? {
        val frac = fractionAt(offset?.x ?: 0f, barWidthPx)
        currentFrac.floatValue = frac
        onScrubStart(frac)
        return Unit
    }

    @JvmStatic
    fun onDragUpdate(
        onScrubChange: (Float) -> Unit,
        barWidthPx: MutableIntState,
        currentFrac: MutableFloatState,
        change: PointerInputChange,
        dragAmount: Float,
    ): Unit? {
        change.consume()
        val frac = fractionAt(change.position.x, barWidthPx)
        currentFrac.floatValue = frac
        onScrubChange(frac)
        return Unit
    }

    @JvmStatic
    fun onFinishInvoke(onScrubFinish: (Float) -> Unit, currentFrac: MutableFloatState): Unit? {
        onScrubFinish(currentFrac.floatValue)
        return Unit
    }

    @JvmStatic
    fun onCancelInvoke(onScrubCancel: () -> Unit): Unit? {
        onScrubCancel()
        return Unit
    }
}

/** The tap callback of the seek bar (ScrubStartDragHandler), in the form StateFunction calls. */
object SeekBarTapCallback {
    @JvmStatic
    @JvmName("onTap")
    fun onTap(
        onScrubStart: (Float) -> Unit,
        onScrubFinish: (Float) -> Unit,
        barWidthPx: MutableIntState,
        currentFrac: MutableFloatState,
        offset: Offset?,
    ): Unit? {
        val frac = fractionAt(offset?.x ?: 0f, barWidthPx)
        currentFrac.floatValue = frac
        onScrubStart(frac)
        onScrubFinish(frac)
        return Unit
    }
}
