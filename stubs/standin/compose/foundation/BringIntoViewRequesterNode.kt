// Stand-in for Compose foundation's internal BringIntoViewRequesterNode; only merged library
// code that no job runs reaches it (app/coroutine/ChainedSuspendRunner.kt).
package standin.compose.foundation

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node()
