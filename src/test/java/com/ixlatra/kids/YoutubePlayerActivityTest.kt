package com.ixlatra.kids

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Finds the first view of [type] under [view]. */
fun <T : View> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}

/** The URI of the media item [player] was handed. */
fun mediaUri(player: Player?): String? = player?.currentMediaItem?.localConfiguration?.uri?.toString()

/**
 * Sees each DoubleTapSeekPlayerContainer as the next activity attaches it, with the player it was
 * handed: under Robolectric the stand-in's media fails within the same main-looper turn, so a
 * later look could find the player already replaced by the embed.
 */
class PlayerAttachWatcher(private val onAttach: (DoubleTapSeekPlayerContainer) -> Unit = {}) :
    ViewGroup.OnHierarchyChangeListener, Application.ActivityLifecycleCallbacks {
    val uris = mutableListOf<String?>()

    init {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)
    }

    private fun watch(view: View) {
        if (view is DoubleTapSeekPlayerContainer) {
            uris += mediaUri(view.playerView.player)
            onAttach(view)
        } else if (view is ViewGroup) {
            view.setOnHierarchyChangeListener(this)
            (0 until view.childCount).forEach { watch(view.getChildAt(it)) }
        }
    }

    override fun onChildViewAdded(parent: View, child: View) = watch(child)
    override fun onChildViewRemoved(parent: View, child: View) {}
    override fun onActivityCreated(activity: Activity, state: Bundle?) = watch(activity.window.decorView)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

@RunWith(RobolectricTestRunner::class)
class YoutubePlayerActivityTest {
    private lateinit var origin: String
    private var controller: ActivityController<YoutubePlayerActivity>? = null

    @Before
    fun start() {
        origin = StandIns.startAll()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(vararg ids: String): YoutubePlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity::class.java)
            .putStringArrayListExtra("video_ids", arrayListOf(*ids))
        return Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).also { controller = it }.setup().get()
    }

    private fun container(activity: YoutubePlayerActivity) =
        findView(activity.window.decorView, DoubleTapSeekPlayerContainer::class.java)

    @Test
    fun resolvedStreamPlaysNativelyAndAFailingPlaybackFallsBackToTheEmbed() {
        val attached = PlayerAttachWatcher()
        // Cached as a prefetch leaves it, so a failure first earns one freshly resolved stream.
        YoutubeStreamResolver.resolveDirectStream("anmLion0001")
        val activity = open("anmLion0001")

        // The stand-in's media bytes are not a decodable video, so each ExoPlayer reports an error.
        assertTrue(ComposeTree.waitFor { activity.currentTier == 2 })
        assertEquals(listOf("$origin/media/anmLion0001.mp4", "$origin/media/anmLion0001.mp4"), attached.uris)
        assertNull(container(activity))
        val page = shadowOf(activity.wv).lastLoadDataWithBaseURL
        assertEquals("https://www.youtube-nocookie.com/", page.baseUrl)
        assertTrue(page.data.contains("videoId: 'anmLion0001'"))
    }

    @Test
    fun unplayableIdGoesToTheEmbedAndItsErrorToTheLockedWatchPage() {
        val activity = open("anmZebr0004")
        assertTrue(ComposeTree.waitFor { activity.wv != null })
        val webView: WebView = activity.wv!!
        assertEquals(2, activity.currentTier)
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("videoId: 'anmZebr0004'"))

        val bridge = shadowOf(webView).getJavascriptInterface("IxlatraPlayerBridge") as YoutubePlayerActivity.PlayerErrorBridge
        bridge.onEmbedError(100) // not one of the codes that leave the embed
        assertEquals(2, activity.currentTier)
        bridge.onEmbedError(150)
        assertEquals(3, activity.currentTier)
        assertEquals("https://m.youtube.com/watch?v=anmZebr0004", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.onPageFinished(webView, "https://m.youtube.com/watch?v=anmZebr0004")
        // The shield: the page stays on this video's watch page, with YouTube's ways out hidden.
        val shield = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(shield, "var id = 'anmZebr0004'" in shield && "ytm-pivot-bar-renderer" in shield)
    }

    @Test
    fun queueMovesToTheNextIdWhenNativePlaybackEnds() {
        // Robolectric decodes nothing, so the end is sent, as ExoPlayer sends a state change, to the
        // first player's own listeners (the activity's among them) right after it is attached.
        val attached = PlayerAttachWatcher { container ->
            val player = container.playerView.player as ExoPlayer
            @Suppress("UNCHECKED_CAST")
            val listeners = player.javaClass.getDeclaredField("listeners").apply { isAccessible = true }
                .get(player) as ListenerSet<Player.Listener>
            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                listeners.sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(Player.STATE_ENDED) }
            }
        }
        val activity = open("anmLion0001", "anmElep0002")
        assertTrue(ComposeTree.waitFor { attached.uris.size >= 2 })
        assertEquals(listOf("$origin/media/anmLion0001.mp4", "$origin/media/anmElep0002.mp4"), attached.uris.take(2))
        assertEquals("anmElep0002", activity.activeId)
    }
}
