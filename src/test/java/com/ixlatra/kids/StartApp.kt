package com.ixlatra.kids

import android.graphics.Bitmap
import android.graphics.Canvas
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
 * the language toggle, ...). Not one of the tests: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class StartApp {
    @Test
    fun start() {
        StandIns.startAll()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeTree.waitFor { ComposeTree.texts(activity).any { "Salma" in it } }
        System.getProperty("start.tap")?.takeIf { it.isNotBlank() }?.let {
            println("Start: tapping $it")
            ComposeTree.click(activity, it)
            ComposeTree.waitFor(3_000) { false }
        }
        val out = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ComposeTree.settle()
        File(out, "screen.txt").writeText(ComposeTree.texts(activity).joinToString("\n") + "\n")
        println("Start: wrote ${out.absolutePath}/screen.txt and screen.png")
        StandIns.stopYoutube()
    }
}
