package com.ixlatra.kids

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * Reads, clicks and types into an activity's Compose screen under Robolectric, as a user would.
 * Robolectric lays a Compose window out only when it is drawn: under native graphics each step
 * draws the started ones.
 */
object ComposeTree {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts [controller]'s activity; closeAll destroys it again. */
    fun <T : Activity> start(controller: ActivityController<T>): T = controller.setup().also { opened += it }.get()

    /**
     * Destroys what start started and lets the main looper drain, in real time too, so that work
     * finishing in the background resumes now: a Compose frame or resume still pending when a test
     * ends would leave the next test's compositions without them.
     */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    /** [view] and every view inside it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Every text and content description on the screen. */
    fun texts(activity: Activity): List<String> = nodes(activity, merged = false).flatMap { it.words() }

    /** Where, in the window, the element that shows [text] is. */
    fun bounds(activity: Activity, text: String): Rect =
        nodes(activity).first { node -> node.words().any { text in it } }.boundsInWindow

    fun left(activity: Activity, text: String): Float = bounds(activity, text).left

    /**
     * Clicks the clickable element that shows [text] once there is one: of several, the one that
     * shows least else (a channel's name on its card, not a video's author line), then the last
     * (the channel page's tab over the home tab row, an overlay's Back over the page's).
     */
    fun click(activity: Activity, text: String) {
        fun found() = nodes(activity).filter { text in it.words() && SemanticsActions.OnClick in it.config }
        if (!waitFor { found().isNotEmpty() }) throw AssertionError("nothing to click shows \"$text\": ${texts(activity)}")
        found().asReversed().minBy { it.words().size }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the last drawn button that shows no text (an icon) in the row of the last element showing [text]. */
    fun clickIconBeside(activity: Activity, text: String) {
        val row = nodes(activity).last { node -> node.words().any { text in it } }.boundsInWindow
        nodes(activity).last { it.words().isEmpty() && SemanticsActions.OnClick in it.config && it.boundsInWindow.center.y in row.top..row.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the screen's text field, in place of what it held. */
    fun type(activity: Activity, text: String) {
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Scrolls the screen's last lazy list to [index]. */
    fun scrollTo(activity: Activity, index: Int) {
        nodes(activity).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }

    /** Draws [activity]'s window, laying it out. */
    fun draw(activity: Activity): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
    }

    /** Runs the main looper until [done] holds, letting background work finish; false on time-out. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            settle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits until some text on the screen contains [part]; fails showing the screen's texts. */
    fun awaitText(activity: Activity, part: String, timeoutMs: Long = 30_000) {
        if (!waitFor(timeoutMs) { texts(activity).any { part in it } }) {
            throw AssertionError("no \"$part\" on the screen: ${texts(activity)}")
        }
    }

    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) opened.forEach { draw(it.get()) }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
