/*
 * Draws one lazy-grid cell for a site by merging the caller's change bits with checks of scope and
 * idx, then skipping the group or rendering items[idx] as a KidsSiteItem through
 * AllowedSiteGridCardCall. Its OpenSiteAction is kept in the composer's remembered slot and
 * rebuilt only when context or the item changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ixlatra.kids

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

internal class AllowedSiteItemContent(
    private val items: List<Any?>,
    private val context: Context,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyGridItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        // Only when the caller left scope's bits 0b110 at zero does changed(scope) supply 0b100
        // (changed) or 0b10 (same).
        if (changed and 0b00000110 == 0) {
            dirty = (if (composer.changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if (composer.changed(idx)) 0b100000 else 0b10000)
        }
        // Example: changed 0 with scope and idx unchanged gives dirty 0b10010, and masked that is
        // not 0b10010010, so the first argument is true.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val item = items[idx] as KidsSiteItem
            composer.startReplaceGroup(1413939998)
            // Uses or rather than || so that both changed calls run even when the first reports a
            // change.
            val inputsChanged = composer.changed(context) or composer.changed(item)
            var onOpen = composer.rememberedValue()
            if (inputsChanged || onOpen === Composer.Empty) {
                onOpen = OpenSiteAction(context = context, site = item)
                composer.updateRememberedValue(onOpen)
            }
            @Suppress("UNCHECKED_CAST")
            AllowedSiteGridCardCall.call(
                item,
                idx,
                onOpen as () -> Unit,
                composer,
                (dirty and 0b1110000) or 8, // KidsSiteItem.`$stable`: 8, unstable (its List)
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
