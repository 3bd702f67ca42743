// Adapter for the readable name graphics.ColorKt: fromArgb is ui-graphics' Color(color: Long)
// (an ARGB long), returning the packed colour as the long the Java singletons pass on.
@file:JvmName("ColorKt")

package graphics

import androidx.compose.ui.graphics.Color

fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
