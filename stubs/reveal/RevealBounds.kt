// Adapter for Compose ui's `DelegatableNode.bringIntoView(bounds)`, called with the node as first
// argument the way R8 left it (app/coroutine/ChainedSuspendRunner.kt, which no job runs).
package reveal

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

suspend fun revealBounds(node: DelegatableNode, bounds: () -> Rect?) = node.bringIntoView(bounds)
