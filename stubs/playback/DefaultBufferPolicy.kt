// Stands in for androidx.media3.exoplayer.DefaultLoadControl.Builder as R8 inlined it into
// KidsFastMediaEngine: its private argument check (in R8's argument order) and its build() into
// the protected constructor. Both hand on to the real DefaultLoadControl.Builder.
package playback

import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator

object DefaultBufferPolicy {
    fun requireAtLeast(name1: String, value1: Int, value2: Int, name2: String) {
        Assertions.checkArgument(value1 >= value2, "$name1 cannot be less than $name2")
    }

    operator fun invoke(
        allocator: DefaultAllocator,
        minBufferMs: Int,
        maxBufferMs: Int,
        bufferForPlaybackMs: Int,
        bufferForPlaybackAfterRebufferMs: Int,
        prioritizeTimeOverSizeThresholds: Boolean,
    ): DefaultLoadControl = DefaultLoadControl.Builder()
        .setAllocator(allocator)
        .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
        .setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds)
        .build()
}
