// Adapter for the readable name graphics.SolidColor: ui-graphics' SolidColor brush, whose
// constructor takes a Color that Java cannot pass. The Java singletons hand it only to
// vector.ImageVectorBuilder.addPath, which passes the real brush on.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as RealSolidColor

class SolidColor(color: Long) {
    val brush = RealSolidColor(Color(color.toULong()))
}
