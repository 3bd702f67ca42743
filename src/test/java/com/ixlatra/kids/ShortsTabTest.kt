package com.ixlatra.kids

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.media3.ui.PlayerView
import java.time.Duration
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.MutableStateFlow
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

    @Before
    fun start() {
        // The quota manager lives for the whole JVM: once the sync of the app's start has run (there
        // is no bridge yet), each test starts on a day with nothing watched.
        val quota = ShortsDailyQuotaManager::class.java.declaredFields.onEach { it.isAccessible = true }
        (quota.first { it.name == "syncExecutor" }.get(null) as ExecutorService).submit {}.get()
        @Suppress("UNCHECKED_CAST")
        (quota.first { it.name == "_state" }.get(null) as MutableStateFlow<ShortsQuotaSnapshot>).value = ShortsQuotaSnapshot()
        StandIns.startAll()
        KidsI18n.setEnglish(app, true)
    }

    @After
    fun close() = ComposeTree.closeAll()

    private lateinit var activity: Activity

    private fun openTab() {
        activity = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
        awaitText("Salma")
        ComposeTree.click(activity, "Shorts")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun pager() = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .first { SemanticsProperties.VerticalScrollAxisRange in it.config }

    private fun pageTo(index: Int) {
        pager().config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /**
     * Runs the main looper one task at a time until [done] holds: the stand-ins' media bytes are
     * fetched, not decoded, so each player fails soon after it starts and its page falls back.
     */
    private fun stepUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            if (looper.nextScheduledTaskTime != Duration.ZERO) looper.runOneTask() else {
                // Robolectric lays a Compose window out when it is drawn.
                activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
                Thread.sleep(5)
            }
        }
        return done()
    }

    private fun awaitText(text: String) = assertTrue("no \"$text\": ${ComposeTree.texts(activity)}", stepUntil(30_000) { ComposeTree.texts(activity).any { text in it } })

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
            if (index > 0) pageTo(index)
            fun shownTitle() = (shorts.keys - seen.toSet()).firstOrNull { it in ComposeTree.texts(activity) }
            assertTrue("page $index: ${ComposeTree.texts(activity)}", stepUntil { shownTitle() != null })
            val title = shownTitle()!!
            seen += title
            val id = shorts.getValue(title)
            val played = stepUntil {
                val shown = views(activity.window.decorView)
                val uris = shown.filterIsInstance<PlayerView>().mapNotNull { mediaUri(it.player) }
                when (id) {
                    // The stand-in's unplayable short resolves to nothing: the chromeless embed takes it.
                    "shtDogRun02" -> shown.any { it is ChromelessYoutubeWebView }
                    "7301000000000000002" -> uris.any { it.endsWith("/native/tt_dance.mp4") }
                    else -> uris.any { it.endsWith("/media/$id.mp4") }
                }
            }
            assertTrue("player of $title", played)
            // The bridge short's player fails here: in view, its page falls back to the item's embed.
            if (title == "Dance Like a Robot") assertTrue(stepUntil {
                views(activity.window.decorView).filterIsInstance<WebView>()
                    .any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("tiktok.com/player/v1/$id") == true }
            })
        }
        assertEquals(shorts.keys, seen.toSet())
        assertEquals(shorts.size, pager().config[SemanticsProperties.CollectionInfo].rowCount)
        // The page in view records its impression for the ranker.
        val stats = app.getSharedPreferences("ixlatra_kids_shorts_smart_v1", Context.MODE_PRIVATE)
        assertTrue(stepUntil { stats.getString("stats_json", "").orEmpty().contains(shorts.getValue(seen.last())) })
    }

    @Test
    fun pillCountsTheParentsSlotsDownAndTheLimitLocksThePageWithWaysOut() {
        // The parent app counted three shorts today: the start's sync takes its count.
        KidsBridgeClient.syncShortsQuota(app, ShortsDailyQuotaManager.todayKey(), 3, 3)
        openTab()
        awaitText("⚡ 1 of 5 left")
        pageTo(1)
        awaitText("⚡ 0 of 5 left")
        pageTo(2)
        awaitText("Fresh short clips unlock tomorrow!")
        ComposeTree.click(activity, "Explore Websites")
        awaitText("Scratch")
        ComposeTree.click(activity, "Shorts")
        awaitText("Watch Videos & Channels")
        ComposeTree.click(activity, "Watch Videos & Channels")
        awaitText("Animal Friends")
    }
}
