package com.ixlatra.kids

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6 (playlist screen): the playlist's videos come in over InnerTube browse, page after page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YoutubePlaylistLoaderTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun youtube() {
            StandIns.startYoutube()
        }
    }

    @Test
    fun playlistIsReadAcrossContinuationPages() {
        // The stand-in serves 3 videos a page, so the 5 songs take the first page and one continuation.
        val videos = YoutubePlaylistLoader.loadPlaylistVideos("PLkidsSongsStandIn01", false, 500)

        assertEquals(listOf("sngAbc00001", "sngBus00002", "sngStar0003", "sngFarm0004", "sngRain0005"), videos.map { it.videoId })
        assertEquals("Wheels on the Bus", videos[1].title)
        assertEquals("Animal Friends", videos[4].authorName)
        assertEquals("https://i.ytimg.com/vi/sngRain0005/hqdefault.jpg", videos[4].thumbnailUrl)
    }
}
