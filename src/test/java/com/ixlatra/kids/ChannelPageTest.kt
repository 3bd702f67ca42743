/*
 * Robolectric tests that start MainActivity against local test servers and drive its Compose tree
 * by visible text. The first walks a channel from the home rail through its Videos, Shorts and
 * Playlists tabs and checks the intent that starts the player. The second pages a channel's video
 * list as it scrolls. The third points the YouTube origin property at a server that fails
 * InnerTube calls, so that the RSS fallback is checked. The ComposeTree helper is closed after
 * each test.
 */
package com.ixlatra.kids

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The channels of the Videos tab, a channel's page with its three tabs and their paging. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelPageTest {
    @After
    fun close() = ComposeTree.closeAll()

    /**
     * A channel item built in the test, so the paging test can open its page directly without
     * passing through the home screen.
     */
    private val animals = KidsChannelItem(id = "UCkidsAnimalsStandIn0001", channelId = "UCkidsAnimalsStandIn0001", title = "Animal Friends")

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun channelsOpenFromTheRailAndTheGridWithShortsAndPlaylistsOverTheirPage() {
        StandIns.freshQuotaDay()
        StandIns.startAll()
        // English labels are selected before the activity is built, because every tap and count
        // below matches English text.
        KidsI18n.setEnglish(RuntimeEnvironment.getApplication(), true)
        val home = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
        fun tap(text: String) = ComposeTree.click(home, text)
        // shown counts the text nodes that equal a text exactly, which lets later checks tell a
        // title in the grid from the same title also shown in the overlay.
        fun shown(text: String) = ComposeTree.texts(home).count { it == text }
        tap("Animal Friends")
        ComposeTree.awaitText(home, "The Lion Family")
        // A video plays with the tab's list as its queue.
        tap("How Tall Is a Giraffe?")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, started.component!!.className)
        // The queue holds all nine videos of the tab in list order, and the tapped giraffe video
        // is third, so start_index is 2.
        val ids = listOf("anmLion0001", "anmElep0002", "anmGira0003", "anmZebr0004", "sngAbc00001", "sngBus00002", "sngStar0003", "sngFarm0004", "sngRain0005")
        assertEquals(ids, started.getStringArrayListExtra("video_ids"))
        assertEquals(2, started.getIntExtra("start_index", -1))

        tap("Shorts")
        tap("Puppy Zoomies")
        // To the Websites tab and back: the home screen keeps the channel's tab and the overlay.
        tap("Websites")
        tap("Videos")
        // The overlay shows the tapped short over the grid: that short's title shows twice.
        assertTrue(ComposeTree.waitFor { shown("Puppy Zoomies") == 2 })
        assertEquals(1, shown("Cat Jump!"))
        // Its own Back, the icon beside its title, closes it, on the channel's grid.
        ComposeTree.clickIconBeside(home, "Animal Friends")
        // After closing, each title shows once, in the grid only.
        assertEquals(listOf(1, 1), listOf(shown("Puppy Zoomies"), shown("Cat Jump!")))

        tap("Playlists")
        tap("Sing Along Songs")
        ComposeTree.awaitText(home, "Wheels on the Bus")
        tap("Back")
        // After Back, the playlist's video is gone while its card remains, so Back returned to the
        // Playlists tab rather than leaving the channel.
        assertEquals(listOf(0, 1), listOf(shown("Wheels on the Bus"), shown("Sing Along Songs")))

        // Back on the tab, all the channels show as a grid under "See all".
        tap("Back")
        tap("See all →")
        tap("Little Science")
        ComposeTree.awaitText(home, "Where Does Rain Come From?")
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    fun videosPageInAsTheListNearsItsEndAndStopWhenThereIsNoNextPage() {
        StandIns.startYoutube()
        val activity = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
        val page = ChannelPageState(animals)
        activity.setContent {
            YouTubeChannelDetailView(
                page, activity, rememberCoroutineScope(), mutableStateOf(animals), mutableStateOf("videos"),
                mutableStateOf(null), mutableStateOf(false), mutableStateOf(emptyList()), mutableStateOf(null), mutableStateOf(0),
            )
        }
        // On this short screen one card shows: 3 videos are near the list's end at once, 6 are not.
        assertTrue(ComposeTree.waitFor { page.videos.value.size == 6 && !page.videosLoading.value })
        // Waiting on a condition that never holds gives time for any unwanted load, and the size
        // must still be 6 afterwards.
        ComposeTree.waitFor(200) { false }
        assertEquals(6, page.videos.value.size)
        // Scrolling to index 5 brings the list near its end, so the next page loads; the last page
        // leaves videosCont null.
        ComposeTree.scrollTo(activity, 5)
        assertTrue(ComposeTree.waitFor { page.videos.value.size == 9 && !page.videosLoading.value })
        assertNull(page.videosCont.value)

        // Scrolling to the very end must not start another load because no continuation remains,
        // and nine distinct ids show that no page was appended twice.
        ComposeTree.scrollTo(activity, 8)
        ComposeTree.waitFor(200) { false }
        assertEquals(false, page.videosLoading.value)
        assertEquals(9, page.videos.value.map { it.videoId }.distinct().size)
        assertEquals("The Lion Family", page.videos.value[0].title)
        assertEquals("sngRain0005", page.videos.value[8].videoId)
    }

    @Test
    fun whenBrowseFailsTheFirstVideosPageComesFromTheRssFeed() {
        val youtube = StandIns.startYoutube()
        // A YouTube whose InnerTube answers 503 while its RSS feed works.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Only /feeds/videos.xml is forwarded, with its path and query, to the YouTube server
        // started above; every other path gets 503, and a length of -1 sends no body.
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/feeds/videos.xml") URL(youtube + ex.requestURI).readBytes() else null
            ex.sendResponseHeaders(if (body != null) 200 else 503, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        server.start()
        try {
            // YoutubeOrigin reads this property on each request, so YouTube hosts now reach this
            // server; the finally block restores the address that startYoutube returned.
            System.setProperty(YoutubeOrigin.PROPERTY, "http://127.0.0.1:${server.address.port}")
            val science = KidsChannelItem(id = "UCkidsScienceStandIn0002", channelId = "UCkidsScienceStandIn0002", title = "Little Science")
            // Called directly, without the UI; with InnerTube failing, the first video page must
            // come from the feed.
            val page = runBlocking { loadChannelVideos(science, null, true) }

            assertEquals(listOf("sciWatr0001", "sciMoon0002", "sciPlnt0003"), page.items.map { it.videoId })
            assertEquals("Why the Moon Changes Shape", page.items[1].title)
            // Feed items carry the channel's group id with the ch: prefix, and a page built from
            // the feed has no continuation token.
            assertEquals("ch:UCkidsScienceStandIn0002", page.items[1].groupId)
            assertNull(page.continuationToken)
        } finally {
            System.setProperty(YoutubeOrigin.PROPERTY, youtube)
            server.stop(0)
        }
    }
}
