// Adapter for the readable name vector.VectorKt: defaultFillType is ui-graphics' DefaultFillType
// (PathFillType.NonZero = 0, EvenOdd = 1) as the int the Java singletons read.
@file:JvmName("VectorKt")

package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

@JvmField val defaultFillType: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
