// Adapter for the readable name material.ColorSchemeKt: lightColors is material3's
// lightColorScheme with three colours given (packed longs). The call passes its $default mask
// (-40962: every parameter defaulted but 0 primary, 13 background and 15 surface).
@file:JvmName("ColorSchemeKt")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

fun lightColors(primary: Long, background: Long, surface: Long, mask: Int): ColorScheme =
    lightColorScheme(
        primary = Color(primary.toULong()),
        background = Color(background.toULong()),
        surface = Color(surface.toULong()),
    )
