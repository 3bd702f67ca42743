package app.coroutine

import standin.compose.runtime.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import standin.compose.foundation.BringIntoViewRequesterNode

class ChainedSuspendRunner {

    val actions = MutableVector(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun runAll(bounds: Rect) {
        // Backing array and size are read once, before the first suspension
        val content = actions.content
        val size = actions.size
        for (i in 0 until size) {
            // Every slot below the captured size must hold a BringIntoViewRequesterNode; a null
            // there makes the cast throw.
            (content[i] as BringIntoViewRequesterNode).bringIntoView { bounds }
        }
    }
}
