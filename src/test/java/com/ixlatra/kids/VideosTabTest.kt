package com.ixlatra.kids

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The Videos tab shown on its own (HomeVideosTab) with the bridge's feed, in English; read and
 * tapped through its semantics. Robolectric lays a Compose window out only when it is drawn, so
 * every step draws the window after running the main looper.
 */
class VideosScreen {
    val app: Application = RuntimeEnvironment.getApplication()
    val feed: BridgeResult.Success
    val category = mutableStateOf("all")
    val openedGroupId = mutableStateOf<String?>(null)
    val inGroupSearch = mutableStateOf("")
    val openedPlaylist = mutableStateOf<KidsVideoItem?>(null)
    val playlistLoading = mutableStateOf(false)
    val playlistVideos = mutableStateOf<List<KidsVideoItem>>(emptyList())
    val openedChannel = mutableStateOf<KidsChannelItem?>(null)
    val openedChannelTab = mutableStateOf("videos")
    val overlayShorts: MutableState<List<KidsVideoItem>?> = mutableStateOf(null)
    val overlayStart = mutableStateOf(0)

    init {
        StandIns.startYoutube()
        StandIns.installBridge()
        KidsI18n.setEnglish(app, true)
        feed = KidsBridgeClient.fetchFeed(app) as BridgeResult.Success
    }

    val activity: Activity = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))

    fun show(content: @Composable () -> Unit = {
        HomeVideosTab(
            feed, activity, rememberCoroutineScope(), category, openedGroupId, inGroupSearch, openedPlaylist,
            playlistLoading, playlistVideos, openedChannel, openedChannelTab, overlayShorts, overlayStart,
        )
    }): VideosScreen {
        (activity as ComponentActivity).setContent(content = content)
        settle()
        return this
    }

    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, letting background work finish. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            settle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    fun waitForText(text: String) = assertTrue("\"$text\" not shown: ${texts()}", waitFor { text in texts() })

    /** Taps the clickable element that shows [text]. */
    fun click(text: String) {
        waitForText(text)
        val node = nodes().first { SemanticsActions.OnClick in it.config && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the screen's text field. */
    fun type(text: String) {
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Scrolls the screen's lazy list (the last one in the tree) to [index]. */
    fun scrollTo(index: Int) {
        val list = nodes().last { SemanticsActions.ScrollToIndex in it.config }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }

    /** The player the last tap started, and its extras. */
    fun startedPlayer() = shadowOf(activity).nextStartedActivity!!

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes() = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** J4, J5, J6, J13: the Videos tab's categories, group folders and search, players, playlists, thumbnails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideosTabTest {
    @org.junit.After
    fun close() = ComposeTree.closeAll()

    private lateinit var screen: VideosScreen

    @Before
    fun show() {
        screen = VideosScreen().show()
    }

    @Test
    fun categoryShowsOnlyItsGroupsAndTappingItAgainShowsAll() {
        assertTrue(screen.texts().containsAll(listOf("📁 Animals", "📁 Science")))

        screen.click("Science")
        assertTrue("📁 Science" in screen.texts())
        assertFalse("📁 Animals" in screen.texts())

        screen.click("Science")
        assertEquals("all", screen.category.value)
        assertTrue("📁 Animals" in screen.texts())
    }

    @Test
    fun groupOpensWithItsVideosAndTheSearchNarrowsThemByTitle() {
        screen.click("📁 Animals")
        screen.waitForText("Baby Elephant Takes a Bath")
        assertTrue("The Lion Family" in screen.texts())

        screen.type("lion")
        assertTrue("The Lion Family" in screen.texts())
        assertFalse("Baby Elephant Takes a Bath" in screen.texts())

        // Back closes the group and empties its search.
        screen.click("Back")
        assertNull(screen.openedGroupId.value)
        assertEquals("", screen.inGroupSearch.value)
    }

    @Test
    fun youtubeVideoPlaysInTheYoutubePlayerWithTheGroupsYoutubeIds() {
        screen.click("📁 Animals")
        screen.waitForText("Baby Elephant Takes a Bath")
        screen.click("Baby Elephant Takes a Bath")

        val intent = screen.startedPlayer()
        assertEquals("com.ixlatra.kids.YoutubePlayerActivity", intent.component!!.className)
        // The TikTok video and the playlist of the group are not in the YouTube queue.
        assertEquals(listOf("anmLion0001", "anmElep0002", "anmZebr0004"), intent.getStringArrayListExtra("video_ids"))
        assertEquals(1, intent.getIntExtra("start_index", -1))
    }

    @Test
    fun otherPlatformsVideoPlaysInTheNativePlayerUnderItsBridgeKey() {
        screen.click("📁 Animals")
        screen.type("penguin")
        screen.click("Penguins Slide on Ice")

        val intent = screen.startedPlayer()
        assertEquals("com.ixlatra.kids.NativeVideoPlayerActivity", intent.component!!.className)
        assertEquals("tt_penguin", intent.getStringExtra("media_id"))
        assertEquals("tiktok", intent.getStringExtra("platform"))
        assertEquals("https://www.tiktok.com/player/v1/7301000000000000001", intent.getStringExtra("embed_url"))
        assertEquals("Penguins Slide on Ice", intent.getStringExtra("title"))
    }

    @Test
    fun playlistOpensWithItsVideosAndPlaysThemAsTheQueue() {
        screen.click("📁 Animals")
        screen.type("sing")
        screen.click("Sing Along Songs")
        screen.waitForText("Wheels on the Bus")
        assertEquals(5, screen.playlistVideos.value.size)

        screen.click("Wheels on the Bus")
        val intent = screen.startedPlayer()
        assertEquals(listOf("sngAbc00001", "sngBus00002", "sngStar0003", "sngFarm0004", "sngRain0005"), intent.getStringArrayListExtra("video_ids"))
        assertEquals(1, intent.getIntExtra("start_index", -1))

        screen.click("Back")
        assertEquals(null, screen.openedPlaylist.value)
        assertTrue("Sing Along Songs" in screen.texts())
    }

    @Test
    fun cardThumbnailComesThroughTheImageCacheFromYoutube() {
        // The Animals folder shows its first video's picture.
        val url = "https://i.ytimg.com/vi/anmLion0001/hqdefault.jpg"
        assertTrue(screen.waitFor { KidsImageCache.getMemoryCached(url, 360) != null })
    }
}
