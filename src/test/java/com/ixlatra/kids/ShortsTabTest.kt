package com.ixlatra.kids

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ShortsTabTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var feed: BridgeResult.Success

    @Before
    fun feed() {
        StandIns.startAll()
        KidsI18n.setEnglish(app, true)
        feed = KidsBridgeClient.fetchFeed(app) as BridgeResult.Success
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView)
        .filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** The quota tokens (seed:index:id) of the pages on screen. */
    private fun pageTokens(activity: Activity): List<String> =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.count { c -> c == ':' } >= 2 }

    private fun pageTo(activity: Activity, index: Int) {
        val pager = nodes(activity).first { SemanticsProperties.VerticalScrollAxisRange in it.config }
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /** The URIs of the media items of the players on screen. */
    private fun playerUris(activity: Activity): List<String> = views(activity.window.decorView)
        .filterIsInstance<PlayerView>()
        .mapNotNull { it.player?.currentMediaItem?.localConfiguration?.uri?.toString() }

    /**
     * Runs the main looper one task at a time until [done] holds: the stand-ins' media bytes are
     * fetched, not decoded, so each player fails soon after it starts and its page falls back.
     */
    private fun stepUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
        }
        return done()
    }

    private var shown: ActivityController<MainActivity>? = null

    private fun show(content: @Composable () -> Unit): Activity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { shown = it }
        controller.get().setContent { content() }
        return controller.get()
    }

    // Compose's main dispatcher outlives the test: end the screen and let its last frames run, so
    // no frame it waits for is dropped with the looper's queue.
    @After
    fun closeScreen() {
        shown?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun tabPagesThroughTheRankedShortsWithAPlayerOnEachPage() {
        // No daily limit here: the quota has its own test.
        val tab = mutableIntStateOf(TAB_SHORTS)
        val activity = show { HomeShortsTab(feed.copy(shortsDailyLimit = 0), tab) }
        assertTrue(stepUntil { pageTokens(activity).isNotEmpty() })
        val seed = pageTokens(activity).first().substringBefore(':').toLong()
        // The tab ranked on entering, before any impression: rank again from no stats.
        app.getSharedPreferences("ixlatra_kids_shorts_smart_v1", Context.MODE_PRIVATE).edit().clear().commit()
        val ranked = ShortsSmartRanker.rank(app, feed.shorts.toMutableList(), seed)
        assertEquals(feed.shorts.toSet(), ranked.toSet())

        ranked.forEachIndexed { index, short ->
            if (index > 0) pageTo(activity, index)
            val token = feedItemKey(ranked, seed, index)
            assertTrue(token, stepUntil { token in pageTokens(activity) && short.title in ComposeTree.texts(activity) })
            val id = short.canonicalId.ifBlank { short.videoId }
            val played = stepUntil {
                when {
                    // The stand-in's unplayable short resolves to nothing: the chromeless embed takes it.
                    id == "shtDogRun02" -> views(activity.window.decorView).any { it is ChromelessYoutubeWebView }
                    short.platform == "youtube" -> playerUris(activity).any { it.endsWith("/media/$id.mp4") }
                    else -> playerUris(activity).any { it.endsWith("/native/${short.mediaId}.mp4") }
                }
            }
            assertTrue("player of ${short.id}", played)
        }
        // The page in view records its impression for the ranker.
        val stats = app.getSharedPreferences("ixlatra_kids_shorts_smart_v1", Context.MODE_PRIVATE)
        assertTrue(stepUntil { stats.getString("stats_json", "").orEmpty().contains(ranked.last().videoId) })
    }

    @Test
    fun pillCountsDownAndTheLimitLocksThePageWithWaysOut() {
        // The quota manager lives for the whole JVM: count from what it holds now.
        ShortsDailyQuotaManager.leaveSurface(app)
        val limit = ShortsDailyQuotaManager.state.value.used + 2
        val tab = mutableIntStateOf(TAB_SHORTS)
        val activity = show { HomeShortsTab(feed.copy(shortsDailyLimit = limit), tab) }

        assertTrue(ComposeTree.waitFor { "⚡ 1 of $limit left" in ComposeTree.texts(activity) })
        pageTo(activity, 1)
        assertTrue(ComposeTree.waitFor { "⚡ 0 of $limit left" in ComposeTree.texts(activity) })
        pageTo(activity, 2)
        assertTrue(ComposeTree.waitFor { "Fresh short clips unlock tomorrow!" in ComposeTree.texts(activity) })

        ComposeTree.click(activity, "Watch Videos & Channels")
        assertEquals(TAB_VIDEOS, tab.intValue)
        ComposeTree.click(activity, "Explore Websites")
        assertEquals(TAB_WEBSITES, tab.intValue)
    }

    @Test
    fun channelOverlayOpensAtTheTappedShortAndCloses() {
        var closed = false
        val shorts = feed.shorts
        val activity = show { ChannelShortsOverlay(shorts, 2, { closed = true }) }
        assertTrue(ComposeTree.waitFor {
            pageTokens(activity).any { it.endsWith(":2:${shorts[2].id}") } && shorts[2].title in ComposeTree.texts(activity)
        })
        ComposeTree.click(activity, "Back")
        assertTrue(closed)
    }
}
