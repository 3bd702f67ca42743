package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.Composer.Companion as l_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import androidx.compose.runtime.MutableState as y0_2
import androidx.compose.foundation.lazy.LazyItemScope as c_2

/**
 * Shows items[idx] as a CleanVideoCard. The element must be a KidsVideoItem, or the cast throws.
 */
internal class CleanVideoItemContent(
    private val items: List<Any?>,
    private val context: Context,
    private val playlistVideosDelegate: y0_2<*>,
) : (c_2, Int, m_2, Int) -> Unit {
    // shouldExecute is the Composer member compiled composable bodies call; Compose marks it internal.
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: c_2,
        idx: Int,
        composer: m_2,
        changed: Int,
    ) {
        var dirty: Int
        if (changed and 0b00000110 == 0) {
            dirty = (if ((composer as q_2).changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if ((composer as q_2).changed(idx)) 0b100000 else 0b10000)
        }
        val composerImpl = composer as q_2
        if (composerImpl.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val item = items[idx] as KidsVideoItem
            composerImpl.startReplaceGroup(-1356980730)
            // Uses or rather than || so that h(context) and f(item) both run on every pass.
            val inputsChanged = composerImpl.changed(context) or composerImpl.changed(item)
            var onOpen = composerImpl.rememberedValue()
            // The open action captures both context and item, so a change in either rebuilds it.
            if (inputsChanged || onOpen === l_2.Empty) {
                onOpen = cleanVideoClickAction(item, playlistVideosDelegate, context)
                composerImpl.updateRememberedValue(onOpen)
            }
            @Suppress("UNCHECKED_CAST")
            CleanVideoCard(item, onOpen as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
