package com.ixlatra.kids

import android.content.Intent
import android.webkit.WebView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeVideoPlayerActivityTest {
    @After
    fun close() = ComposeTree.closeAll()

    @Test
    fun providerStreamPlaysNativelyAndAPlayerErrorFallsBackToTheEmbed() {
        val origin = StandIns.startAll()
        val errors = mutableListOf<Int>()
        // The listener goes on as soon as the container is attached, so an error raised during
        // playback lands in errors.
        val attached = PlayerAttachWatcher { container ->
            container.playerView.player!!.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) { errors += error.errorCode }
            })
        }
        val embedUrl = "https://www.tiktok.com/player/v1/7301000000000000001"
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeVideoPlayerActivity::class.java)
            .putExtra("media_id", "tt_penguin")
            .putExtra("platform", "tiktok")
            .putExtra("embed_url", embedUrl)
            .putExtra("title", "Penguins Slide on Ice")
        val root = ComposeTree.start(Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, intent)).window.decorView
        fun container() = findView(root, DoubleTapSeekPlayerContainer::class.java)

        // Exactly one URI is expected: the native path for the item id under the origin that
        // startAll returned.
        assertTrue(ComposeTree.waitFor { attached.uris.isNotEmpty() })
        assertEquals(listOf("$origin/native/tt_penguin.mp4"), attached.uris)

        // The stand-in's bytes arrive (it answers only with the provider's headers) but do not
        // decode: the player's error drops the cached stream and the screen shows the embed instead.
        assertTrue(ComposeTree.waitFor { findView(root, WebView::class.java) != null })
        assertEquals(listOf(PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED), errors)
        // Once the error arrives, the container is gone from the view tree and the bridge client
        // no longer caches the item's stream.
        assertNull(container())
        assertNull(KidsBridgeClient.getCachedStream("tt_penguin"))
        // The embed is loaded as data with the provider's site as base URL, and the page puts the
        // intent's embed_url in an src attribute.
        val page = shadowOf(findView(root, WebView::class.java)).lastLoadDataWithBaseURL
        assertEquals("https://www.tiktok.com/", page.baseUrl)
        assertTrue(page.data.contains("src=\"$embedUrl\""))
    }
}
