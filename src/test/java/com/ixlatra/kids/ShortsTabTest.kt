package com.ixlatra.kids

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.media3.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Shorts tab from the start of the app: the parent's shorts mixed with its channels' shorts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortsTabTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Resets the day's count left by earlier tests before any bridge exists, and sets English
     * before an activity starts.
     */
    @Before
    fun start() {
        StandIns.freshQuotaDay()
        StandIns.startAll()
        KidsI18n.setEnglish(app, true)
    }

    @After
    fun close() = ComposeTree.closeAll()

    private lateinit var activity: Activity

    private fun openTab() {
        activity = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
        ComposeTree.awaitText(activity, "Salma")
        ComposeTree.click(activity, "Shorts")
    }

    /**
     * The pager is the first unmerged semantics node with a vertical scroll range. Its
     * CollectionInfo gives the number of pages.
     */
    private fun pager() = ComposeTree.views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .first { SemanticsProperties.VerticalScrollAxisRange in it.config }

    @Test
    fun tabPagesThroughTheParentsAndTheChannelsShortsEachWithItsPlayer() {
        openTab()
        // Title to id: the parent's four shorts and the channel-only "Frog Hop Race", each once.
        val shorts = mapOf(
            "Cat Jump!" to "shtCatJmp01",
            "Giant Bubble" to "shtBubble03",
            "Frog Hop Race" to "shtFrogHop4",
            "Puppy Zoomies" to "shtDogRun02",
            "Dance Like a Robot" to "7301000000000000002",
        )
        val seen = mutableListOf<String>()
        for (index in shorts.keys.indices) {
            if (index > 0) ComposeTree.scrollTo(activity, index)
            // Titles already seen are left out, so a neighbouring page's text that is still in the
            // tree is not taken for the new page.
            fun shownTitle() = (shorts.keys - seen.toSet()).firstOrNull { it in ComposeTree.texts(activity) }
            assertTrue("page $index: ${ComposeTree.texts(activity)}", ComposeTree.waitFor { shownTitle() != null })
            val title = shownTitle()!!
            seen += title
            val id = shorts.getValue(title)
            // The stand-ins' media bytes do not decode: a page plays natively, then falls back to an embed.
            val played = ComposeTree.waitFor {
                val shown = ComposeTree.views(activity.window.decorView)
                // An id starting with sht expects its /media path, and the other short expects the
                // bridge's native path. Either a player on that URI or a WebView whose loaded data
                // names the id counts as played.
                val native = if (id.startsWith("sht")) "/media/$id.mp4" else "/native/tt_dance.mp4"
                shown.filterIsInstance<PlayerView>().any { mediaUri(it.player)?.endsWith(native) == true } ||
                    shown.filterIsInstance<WebView>().any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(id) == true }
            }
            assertTrue("player of $title", played)
            // The bridge short's fallback is the item's embed.
            if (title == "Dance Like a Robot") assertTrue(ComposeTree.waitFor {
                ComposeTree.views(activity.window.decorView).filterIsInstance<WebView>()
                    .any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("tiktok.com/player/v1/$id") == true }
            })
        }
        assertEquals(shorts.keys, seen.toSet())
        // Five titles seen and five pages in the pager means each short appears exactly once.
        assertEquals(shorts.size, pager().config[SemanticsProperties.CollectionInfo].rowCount)
        // The page in view records its impression for the ranker.
        val stats = app.getSharedPreferences("ixlatra_kids_shorts_smart_v1", Context.MODE_PRIVATE)
        // waitFor polls until the stats JSON names the id of the last page shown.
        assertTrue(ComposeTree.waitFor { stats.getString("stats_json", "").orEmpty().contains(shorts.getValue(seen.last())) })
    }

    @Test
    fun pillCountsTheParentsSlotsDownAndTheLimitLocksThePageWithWaysOut() {
        // The parent app counted three shorts today: the start's sync takes its count.
        KidsBridgeClient.syncShortsQuota(app, ShortsDailyQuotaManager.todayKey(), 3, 3)
        openTab()
        // With 3 of 5 already counted, page 0 takes the fourth slot (5 − 3 − 1 = 1 left) and page
        // 1 takes the fifth. Page 2 finds no slot left and shows the lock message.
        ComposeTree.awaitText(activity, "⚡ 1 of 5 left")
        ComposeTree.scrollTo(activity, 1)
        ComposeTree.awaitText(activity, "⚡ 0 of 5 left")
        ComposeTree.scrollTo(activity, 2)
        ComposeTree.awaitText(activity, "Fresh short clips unlock tomorrow!")
        // The locked page offers two ways out: the websites tab, then, back on Shorts, the videos
        // tab.
        ComposeTree.click(activity, "Explore Websites")
        ComposeTree.awaitText(activity, "Scratch")
        ComposeTree.click(activity, "Shorts")
        ComposeTree.awaitText(activity, "Watch Videos & Channels")
        ComposeTree.click(activity, "Watch Videos & Channels")
        ComposeTree.awaitText(activity, "Animal Friends")
    }
}
