/*
 * Binds one playlist to the open callback as a no-argument click handler.
 */
package com.ixlatra.kids

private class OpenPlaylistAction(private val onOpenPlaylist: (KidsVideoItem) -> Unit, private val pl: KidsVideoItem): () -> Unit {
    override fun invoke() {
        onOpenPlaylist(pl)
    }
}
