// Adapter for the readable name runtime.ComposerKt: runtime's Updater.set / Updater.reconcile
// (inline-class members, mangled JVM names) as the inlined Layout of the Java singletons calls them,
// with the singletons' argument order, and CompositionLocalProvider(value, content) as provideLocal.
@file:JvmName("ComposerKt")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater

// The node type T is ui's ComposeUiNode (internal to ui, so it is left generic here).
fun <T, V> setNodeValue(block: T.(V) -> Unit, value: V, composer: Composer) =
    Updater<T>(composer).set(value, block)

fun <T> setKeyHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) =
    Updater<T>(composer).set(hash, block)

fun <T> runUpdate(composer: Composer, block: T.() -> Unit) =
    Updater<T>(composer).reconcile(block)

@Composable
@NonSkippableComposable
fun provideLocal(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(value, content)
