/*
 * Opens the short at a fixed index, reading the shorts list at click time so later-loaded pages
 * count.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

private class OpenShortAction(private val onOpenShort: (List<KidsVideoItem>, Int) -> Unit, private val idx: Int, private val chShorts: MutableState<List<KidsVideoItem>>): () -> Unit {
    override fun invoke() {
        onOpenShort(chShorts.value, idx)
    }
}
