package com.ixlatra.kids

import com.ixlatra.kids.standin.YoutubeStandInServer
import com.ixlatra.kidsbridge.KidsBridgeStandInProvider
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.Robolectric

/**
 * Starts the stand-ins (stubs/) inside a Robolectric run: the YouTube server on 127.0.0.1, named
 * to the app through the `kids.youtube.origin` property, and the parent app's bridge provider under
 * its authority. Leaving the provider out is how the "bridge absent" case runs.
 */
object StandIns {
    private var youtube: YoutubeStandInServer? = null

    /** Starts the YouTube stand-in once per JVM and points the app at it; returns its origin. */
    @Synchronized
    fun startYoutube(): String {
        val server = youtube ?: YoutubeStandInServer().start().also { youtube = it }
        System.setProperty(YoutubeOrigin.PROPERTY, server.origin)
        return server.origin
    }

    /** Registers the bridge provider for the current Robolectric test (Robolectric forgets it after). */
    fun installBridge(): KidsBridgeStandInProvider {
        return Robolectric.setupContentProvider(KidsBridgeStandInProvider::class.java, KidsBridgeStandInProvider.AUTHORITY)
    }

    /**
     * The day's shorts quota lives as long as the JVM: once the sync of the app's start has run
     * (before a bridge is installed), the day starts afresh with nothing watched.
     */
    fun freshQuotaDay() {
        val fields = ShortsDailyQuotaManager::class.java.declaredFields.onEach { it.isAccessible = true }
        (fields.first { it.name == "syncExecutor" }.get(null) as ExecutorService).submit {}.get()
        @Suppress("UNCHECKED_CAST")
        (fields.first { it.name == "_state" }.get(null) as MutableStateFlow<ShortsQuotaSnapshot>).value = ShortsQuotaSnapshot()
    }

    /** Both stand-ins, as the start command uses them. */
    fun startAll(): String = startYoutube().also { installBridge() }

    @Synchronized
    fun stopYoutube() {
        youtube?.stop()
        youtube = null
        System.clearProperty(YoutubeOrigin.PROPERTY)
    }
}
