// Adapter for the readable name layout.Arrangement: foundation-layout's Arrangement.Start (read as a
// static field) and Arrangement.spacedBy(Dp), whose JVM name is mangled.
package layout

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    @JvmField val Start: RealArrangement.Horizontal = RealArrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
}
