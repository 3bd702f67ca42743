package com.ixlatra.kids

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The launcher: the home screen of videos, channels, shorts and websites. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KidsI18n.init(this)
        @Suppress("UNCHECKED_CAST")
        setContent(content = `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda$_1136104374$app`() as @Composable () -> Unit)
    }
}

// Colours read by the Java singletons as packed Color values.
@JvmField val KidsRed: Long = Color(0xFFE53935).value.toLong()
@JvmField val Ink500: Long = Color(0xFF6B7280).value.toLong()
@JvmField val Ink900: Long = Color(0xFF111827).value.toLong()
@JvmField val SurfaceBg: Long = Color(0xFFFFF8F0).value.toLong()
val KidsBlue = Color(0xFF1E88E5)

@Composable
fun IxlatraKidsHomeScreen() {
}

/** Grid span of a home video cell: playlists take the whole row. */
fun homeVideoContentType(scope: LazyGridItemSpanScope, index: Int, item: KidsVideoItem): Any =
    GridItemSpan(if (item.itemType == "playlist") scope.maxLineSpan else 1)
