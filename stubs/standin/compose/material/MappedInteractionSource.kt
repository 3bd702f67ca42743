// Stand-in for Compose material3's MappedInteractionSource; only merged library code that no job
// runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material

import androidx.compose.ui.geometry.Offset

class MappedInteractionSource(var delta: Offset, var mappedPresses: Any?)
