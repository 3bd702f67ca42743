package com.ixlatra.kids

import android.graphics.Bitmap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app in Robolectric with the stand-ins, lets the feed
 * load, and writes the screen's text to target/start/screen.txt and the window to
 * target/start/screen.png. `-Dstart.tap=<text>` taps the element showing that text first (a tab,
 * the language toggle, ...), then `-Dstart.page=<n>` pages the screen's pager (the Shorts tab) to
 * page n. Not one of the tests: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class StartApp {
    @Test
    fun start() {
        StandIns.startAll()
        val activity = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
        ComposeTree.waitFor { ComposeTree.texts(activity).any { "Salma" in it } }
        System.getProperty("start.tap")?.takeIf { it.isNotBlank() }?.let {
            println("Start: tapping $it")
            ComposeTree.click(activity, it)
            ComposeTree.waitFor(3_000) { false }
        }
        System.getProperty("start.page")?.toIntOrNull()?.let {
            println("Start: paging to $it")
            ComposeTree.scrollTo(activity, it)
            ComposeTree.waitFor(3_000) { false }
        }
        val out = File("target/start").apply { mkdirs() }
        ComposeTree.settle()
        File(out, "screen.png").outputStream().use { ComposeTree.draw(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(ComposeTree.texts(activity).joinToString("\n") + "\n")
        println("Start: wrote ${out.absolutePath}/screen.txt and screen.png")
        StandIns.stopYoutube()
    }
}
