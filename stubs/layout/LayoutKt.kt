// Adapter for the readable name layout.LayoutKt: foundation-layout's Modifier.padding(horizontal,
// vertical) (Dp parameters, mangled JVM name; padding takes the caller's $default mask, bit 0 = horizontal,
// bit 1 = vertical) and Spacer(modifier), which the singletons call without its constant $changed 0.
@file:JvmName("LayoutKt")

package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

private val spacerContent: @Composable (Modifier) -> Unit = { Spacer(it) }

/** Runs Spacer(modifier) in the caller's composition, with the $changed 0 that the call leaves out. */
fun spacer(modifier: Modifier, composer: Composer) {
    composerForm<(Modifier, Composer, Int) -> Unit>(spacerContent)(modifier, composer, 0)
}

// A composable lambda is a ComposableLambdaImpl, whose JVM form takes the composer and $changed.
// An `as` cast would fail: Kotlin checks a function's arity by the first FunctionN it implements (2).
@Suppress("UNCHECKED_CAST")
private fun <F> composerForm(lambda: Any): F = lambda as F
