/*
 * Draws one lazy-list row for a video. Change bits for scope and idx decide whether the group is
 * skipped. Otherwise items[idx] is cast to KidsVideoItem and shown by CleanVideoCard, with a click
 * action built by cleanVideoClickAction and cached in the composer's remembered slot.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

internal class CleanVideoItemContent(
    private val items: List<Any?>,
    private val context: Context,
    private val playlistVideosDelegate: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    // shouldExecute is the Composer member compiled composable bodies call; Compose marks it internal.
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        if (changed and 0b00000110 == 0) {
            dirty = (if (composer.changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        // The state of idx sits in bits 0b110000, and changed(idx) is asked only when the caller
        // left both bits zero, adding 0b100000 or 0b10000.
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if (composer.changed(idx)) 0b100000 else 0b10000)
        }
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val item = items[idx] as KidsVideoItem
            composer.startReplaceGroup(-1356980730)
            // Uses or rather than || so that changed(context) and changed(item) both run on every pass.
            val inputsChanged = composer.changed(context) or composer.changed(item)
            var onOpen = composer.rememberedValue()
            if (inputsChanged || onOpen === Composer.Empty) {
                // playlistVideosDelegate is not among the checked inputs, so the cached action
                // keeps the delegate it was built with until context or item change.
                onOpen = cleanVideoClickAction(item, playlistVideosDelegate, context)
                composer.updateRememberedValue(onOpen)
            }
            @Suppress("UNCHECKED_CAST")
            CleanVideoCard(item, onOpen as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
