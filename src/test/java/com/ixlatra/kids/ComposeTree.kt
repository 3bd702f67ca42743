package com.ixlatra.kids

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Reads and clicks an activity's Compose screen under Robolectric, as a user would see it. */
object ComposeTree {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts [controller]'s activity; closeAll destroys it again. */
    fun <T : Activity> start(controller: ActivityController<T>): T = controller.setup().also { opened += it }.get()

    /**
     * Destroys what start started and lets the main looper drain: a Compose frame still pending
     * when a test ends would leave the next test's compositions without frames.
     */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Every text and content description on the screen. */
    fun texts(activity: Activity): List<String> = nodes(activity, merged = false).flatMap { it.words() }

    /** The left edge, in the window, of the element that shows [text]. */
    fun left(activity: Activity, text: String): Float =
        nodes(activity).first { node -> node.words().any { text in it } }.boundsInRoot.left

    /** Clicks the clickable element that shows [text]. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { text in it.words() && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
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

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
