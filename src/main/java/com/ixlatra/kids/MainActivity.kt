// The file facade MainActivityKt is shared with the home screen's other files (HomeVideos.kt, ...).
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.util.concurrent.Executors

/** The launcher: the home screen of shorts, videos, channels and websites. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KidsI18n.init(this)
        setContent { IxlatraKidsHomeScreen() }
        startBackgroundTasks(applicationContext)
    }
}

private val backgroundTasks = Executors.newSingleThreadExecutor()

/** Flushes crash reports, syncs the Shorts quota and warms the stream caches, in that order. */
internal fun startBackgroundTasks(context: Context) {
    for (kind in 0..2) backgroundTasks.execute(ContextTaskRunnable(context, kind))
}

// Colours read by the Java singletons as packed Color values (ARGB in the high 32 bits).
const val KidsRed: Long = 0xFFE53935L shl 32
const val Ink500: Long = 0xFF6B7280L shl 32
const val Ink900: Long = 0xFF111827L shl 32
const val SurfaceBg: Long = 0xFFFFF8F0L shl 32
val KidsBlue = Color(0xFF1E88E5)

const val TAB_SHORTS = 0
const val TAB_VIDEOS = 1
const val TAB_WEBSITES = 2

@Composable
fun IxlatraKidsHomeScreen() {
}

/** Grid span of a home video cell: playlists take the whole row. */
fun homeVideoContentType(scope: LazyGridItemSpanScope, index: Int, item: KidsVideoItem): Any =
    GridItemSpan(if (item.itemType == "playlist") scope.maxLineSpan else 1)
