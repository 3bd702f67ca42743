package com.ixlatra.kids

import android.graphics.Color
import android.util.LruCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Videos tab as the app opens on it with the stand-ins, in English, on a tall phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class VideosTabTest {
    private val home by lazy {
        StandIns.startAll()
        KidsI18n.setEnglish(RuntimeEnvironment.getApplication(), true)
        ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
    }

    @After
    fun close() = ComposeTree.closeAll()

    private fun tap(text: String) = ComposeTree.click(home, text)

    private fun texts() = ComposeTree.texts(home)

    /** To the Websites tab and back: the home screen keeps where the Videos tab was. */
    private fun away() = listOf("Websites", "Videos").forEach(::tap)

    @Test
    fun pillsNarrowTheFoldersAndAGroupsSearchItsVideosByTitle() {
        tap("Science")
        away()
        assertFalse("📁 Animals" in texts())
        tap("Science")
        tap("📁 Animals")
        ComposeTree.type(home, "lion")
        away()
        assertTrue("The Lion Family" in texts())
        assertFalse("Baby Elephant Takes a Bath" in texts())
        ComposeTree.type(home, "dinosaur")
        assertTrue("No matching videos" in texts())
        // Its clear button empties the search.
        ComposeTree.clickIconBeside(home, "dinosaur")
        ComposeTree.awaitText(home, "Baby Elephant Takes a Bath")
        ComposeTree.type(home, "lion")
        // Back closes the group and empties its search.
        tap("Back")
        tap("📁 Animals")
        ComposeTree.awaitText(home, "Baby Elephant Takes a Bath")
    }

    @Test
    fun youtubeVideosPlayWithTheGroupsYoutubeIdsAndOthersInTheNativePlayer() {
        tap("📁 Animals")
        tap("Baby Elephant Takes a Bath")
        var started = shadowOf(home).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, started.component!!.className)
        // The TikTok video and the playlist of the group are not in the YouTube queue.
        assertEquals(listOf("anmLion0001", "anmElep0002", "anmZebr0004"), started.getStringArrayListExtra("video_ids"))
        assertEquals(1, started.getIntExtra("start_index", -1))

        tap("Penguins Slide on Ice")
        started = shadowOf(home).nextStartedActivity
        assertEquals(NativeVideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("tt_penguin", started.getStringExtra("media_id"))
        assertEquals("tiktok", started.getStringExtra("platform"))
        assertEquals("https://www.tiktok.com/player/v1/7301000000000000001", started.getStringExtra("embed_url"))
    }

    @Test
    fun playlistOpensOnItsVideosAndPlaysThemAsTheQueue() {
        tap("📁 Animals")
        tap("Sing Along Songs")
        away()
        tap("Wheels on the Bus")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(listOf("sngAbc00001", "sngBus00002", "sngStar0003", "sngFarm0004", "sngRain0005"), started.getStringArrayListExtra("video_ids"))
        assertEquals(1, started.getIntExtra("start_index", -1))
        tap("Back")
        ComposeTree.awaitText(home, "Penguins Slide on Ice")
    }

    @Test
    fun folderShowsItsFirstVideosPicture() {
        // Pictures stay in memory for the whole run: this card must load its own.
        (KidsImageCache::class.java.getDeclaredField("memCache").apply { isAccessible = true }.get(null) as LruCache<*, *>).evictAll()
        ComposeTree.awaitText(home, "📁 Animals")
        val card = ComposeTree.bounds(home, "📁 Animals")
        // The stand-in's picture of anmLion0001 is one colour drawn from its name.
        val hash = "vi/anmLion0001".hashCode()
        val colour = Color.rgb(96 + (hash and 0x7f), 96 + (hash ushr 8 and 0x7f), 96 + (hash ushr 16 and 0x7f))
        assertTrue(ComposeTree.waitFor { ComposeTree.draw(home).getPixel(card.center.x.toInt(), (card.top + card.width / 4).toInt()) == colour })
    }
}
