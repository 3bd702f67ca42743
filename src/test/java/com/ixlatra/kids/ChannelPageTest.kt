package com.ixlatra.kids

import android.app.Application
import androidx.compose.runtime.rememberCoroutineScope
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J7: the channels of the Videos tab, a channel's page with its three tabs and their paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelPageTest {
    @org.junit.After
    fun close() = ComposeTree.closeAll()

    private val animals = KidsChannelItem(id = "UCkidsAnimalsStandIn0001", channelId = "UCkidsAnimalsStandIn0001", title = "Animal Friends")

    @Test
    fun channelsOpenFromTheRailAndTheGridOnTheirVideosWithShortsAndPlaylistsOverThem() {
        val screen = VideosScreen().show()
        screen.click("Animal Friends")
        assertEquals("videos", screen.openedChannelTab.value)
        screen.waitForText("The Lion Family")

        screen.click("Shorts")
        screen.click("Puppy Zoomies")
        assertEquals(listOf("shtCatJmp01", "shtDogRun02"), screen.overlayShorts.value!!.map { it.videoId })
        assertEquals(1, screen.overlayStart.value)
        screen.overlayShorts.value = null

        screen.click("Playlists")
        screen.click("Sing Along Songs")
        screen.waitForText("Wheels on the Bus")
        screen.click("Back")
        screen.waitForText("Sing Along Songs")

        // Back on the tab, all the channels show as a grid under "See all".
        screen.click("Back")
        screen.click("See all →")
        screen.click("Little Science")
        assertEquals("UCkidsScienceStandIn0002", screen.openedChannel.value!!.channelId)
        screen.waitForText("Where Does Rain Come From?")
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    fun videosPageInAsTheListNearsItsEndAndStopWhenThereIsNoNextPage() {
        val screen = VideosScreen()
        val page = ChannelPageState(animals)
        screen.show {
            YouTubeChannelDetailView(
                page, screen.activity, rememberCoroutineScope(), screen.openedChannel, screen.openedChannelTab,
                screen.openedPlaylist, screen.playlistLoading, screen.playlistVideos, screen.overlayShorts, screen.overlayStart,
            )
        }
        // On this short screen one card shows: 3 videos are near the list's end at once, 6 are not.
        assertTrue(screen.waitFor { page.videos.value.size == 6 && !page.videosLoading.value })
        repeat(10) { screen.settle(); Thread.sleep(20) }
        assertEquals(6, page.videos.value.size)
        screen.scrollTo(5)
        assertTrue(screen.waitFor { page.videos.value.size == 9 && !page.videosLoading.value })
        assertNull(page.videosCont.value)

        screen.scrollTo(8)
        repeat(10) { screen.settle(); Thread.sleep(20) }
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
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/feeds/videos.xml") URL(youtube + ex.requestURI).readBytes() else null
            ex.sendResponseHeaders(if (body != null) 200 else 503, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        server.start()
        try {
            System.setProperty(YoutubeOrigin.PROPERTY, "http://127.0.0.1:${server.address.port}")
            val science = KidsChannelItem(id = "UCkidsScienceStandIn0002", channelId = "UCkidsScienceStandIn0002", title = "Little Science")
            val page = runBlocking { loadChannelVideos(science, null, true) }

            assertEquals(listOf("sciWatr0001", "sciMoon0002", "sciPlnt0003"), page.items.map { it.videoId })
            assertEquals("Why the Moon Changes Shape", page.items[1].title)
            assertEquals("ch:UCkidsScienceStandIn0002", page.items[1].groupId)
            assertNull(page.continuationToken)
        } finally {
            System.setProperty(YoutubeOrigin.PROPERTY, youtube)
            server.stop(0)
        }
    }
}
