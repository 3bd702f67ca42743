// Adapter for the readable name graphics.Colors: ui-graphics' Color.Black and Color.White companion
// getters, read by the Java singletons as static fields holding the packed colour (a long).
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

@JvmField val Black: Long = Color.Black.value.toLong()

@JvmField val White: Long = Color.White.value.toLong()
