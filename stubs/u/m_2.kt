// Stand-in for Compose foundation's PressInteraction.Press (a = pressPosition) under its R8 name;
// only R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package u

import androidx.compose.ui.geometry.Offset

class m_2(val a: Offset) : o_2
