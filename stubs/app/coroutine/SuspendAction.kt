// Stand-in for Compose foundation's internal BringIntoViewRequesterNode; only R8-merged library
// code that no job runs reaches it (app/coroutine/ChainedSuspendRunner.kt).
package app.coroutine

import androidx.compose.ui.Modifier

class SuspendAction : Modifier.Node()
