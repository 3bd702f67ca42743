/*
 * Checks that a double tap on the player container seeks the player attached to it. Touch events
 * go straight to a container that has been measured and laid out at a fixed size, and the player's
 * position shows which way it seeks and by how much.
 */
package com.ixlatra.kids

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoubleTapSeekPlayerContainerTest {
    /**
     * Sends down, up, down and up at 0, 50, 150 and 200 ms. All four events share the first
     * press's down time, and each is recycled once it has been dispatched.
     */
    private fun doubleTap(view: View, x: Float, y: Float) {
        val start = SystemClock.uptimeMillis()
        for ((at, action) in listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP,
                150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(start, start + at, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun doubleTapOnTheRightThirdSeeksForwardAndOnTheLeftThirdBack() {
        val context = RuntimeEnvironment.getApplication()
        val container = DoubleTapSeekPlayerContainer(context, null, null)
        container.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        container.layout(0, 0, 1000, 1800)
        val player = ExoPlayer.Builder(context).build()
        container.playerView.player = player
        player.seekTo(30_000)

        // x = 850 lies in the right third of the 1000-pixel width (above 667), so 30 000 ms
        // becomes 40 000. x = 150 lies in the left third (below 333), which takes it back to 30
        // 000.
        doubleTap(container, 850f, 900f)
        assertEquals(40_000, player.currentPosition)
        doubleTap(container, 150f, 900f)
        assertEquals(30_000, player.currentPosition)
        player.release()
    }
}
