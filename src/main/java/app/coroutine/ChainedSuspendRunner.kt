package app.coroutine

import collection.ArrayVector
import androidx.compose.ui.geometry.Rect
import reveal.revealBounds

class ChainedSuspendRunner {

    val actions = ArrayVector(arrayOfNulls<SuspendAction>(16))

    suspend fun runAll(bounds: Rect) {
        // Backing array and size are read once, before the first suspension
        val content = actions.content
        val size = actions.size
        for (i in 0 until size) {
            // Every slot below the captured size must hold a SuspendAction; a null there makes the
            // cast throw.
            revealBounds(content[i] as SuspendAction) { bounds }
        }
    }
}
