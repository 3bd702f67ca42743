package com.ixlatra.kids

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Shared media networking and caching for Kids Browser players: an IPv4-first
 * shared HTTP client, an HTTP data source built on it, an optional
 * process-wide disk cache, a tuned load control and a background warm of a
 * stream's first bytes into that cache.
 */
object KidsFastMediaEngine {

    fun createFastLoadControl(): LoadControl {
        // Low startup/resume targets (300/900 ms) within a 10-30 s buffer window.
        return DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(
                /* minBufferMs */ 10_000,
                /* maxBufferMs */ 30_000,
                /* bufferForPlaybackMs */ 300,
                /* bufferForPlaybackAfterRebufferMs */ 900,
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
    }

    private const val DISK_CACHE_MAX_BYTES = 64L * 1024L * 1024L // 64 MB
    @Volatile private var simpleCache: SimpleCache? = null
    private val cacheInitLock = Any()
    /**
     * 320 × 1024 = 327,680 bytes are warmed per URI.
     */
    private const val PRECACHE_LEAD_BYTES = 320 * 1024L // small leading window
    // Small dedicated pool so background prefetch runs at most two warms at once.
    private val precacheExecutor = Executors.newFixedThreadPool(2)
    private val precachedKeys = ConcurrentHashMap.newKeySet<String>()

    // Resolves hosts with IPv4 addresses sorted first.
    val ipv4FirstDns: Dns = object : Dns {
        override fun lookup(hostname: String): List<InetAddress> =
            try {
                // sortedBy is stable, so the resolver's order is kept within the IPv4 and the IPv6
                // groups.
                InetAddress.getAllByName(hostname).asList()
                    .sortedBy { if (it is Inet4Address) 0 else 1 }
            } catch (e: NullPointerException) {
                // Rethrown as UnknownHostException so callers see an IOException from a failed
                // lookup rather than a crash.
                throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
            }
    }

    // Process-wide shared HTTP client: every media request reuses the same
    // connection pool.
    val sharedMediaHttpClient: OkHttpClient =
        OkHttpClient.Builder().apply {
            dns(ipv4FirstDns)
            connectTimeout(6L, TimeUnit.SECONDS)
            readTimeout(12L, TimeUnit.SECONDS)
            connectionPool(ConnectionPool(8, 5L, TimeUnit.MINUTES))
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
        }.build()

    /**
     * Upstream HTTP factory that creates [OkHttpStreamDataSource]s on the
     * shared client, sending [userAgent] (when not blank) and
     * [defaultRequestProperties] with every request.
     */
    fun buildHttpDataSourceFactory(
        userAgent: String? = null,
        defaultRequestProperties: Map<String, String> = emptyMap(),
    ): DataSource.Factory {
        return DataSource.Factory { OkHttpStreamDataSource(sharedMediaHttpClient, userAgent, defaultRequestProperties) }
    }

    /**
     * HTTP factory wrapped in the disk cache, or the plain HTTP factory when
     * the cache is unavailable.
     */
    fun buildCachedDataSourceFactory(
        context: Context,
        userAgent: String? = null,
        defaultRequestProperties: Map<String, String> = emptyMap(),
    ): DataSource.Factory {
        val upstreamFactory = buildHttpDataSourceFactory(userAgent, defaultRequestProperties)
        val cache = getOrCreateCache(context) ?: return upstreamFactory
        val factory = CacheDataSource.Factory()
        factory.setCacheReadDataSourceFactory(FileDataSource.Factory())
        factory.setCache(cache)
        factory.setUpstreamDataSourceFactory(upstreamFactory)
        factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return factory
    }

    /** Creates the disk cache early, except in the `:browser` subprocess. */
    fun init(context: Context) {
        // The :browser subprocess never creates a cache, not even lazily.
        if (isBrowserSubprocess()) return
        getOrCreateCache(context)
    }

    /**
     * Process-wide on-disk cache, or null in the `:browser` subprocess or if
     * the cache could not be created.
     */
    private fun getOrCreateCache(context: Context): SimpleCache? {
        // Lock-free fast path; the field is @Volatile so a cache set by another thread is seen
        // fully built.
        simpleCache?.let { return it }
        // Never create the on-disk cache in the :browser subprocess.
        if (isBrowserSubprocess()) return null
        synchronized(cacheInitLock) {
            // Second check under the lock: another thread may have built the cache while this one
            // waited, and a second SimpleCache on the same directory must not be made.
            simpleCache?.let { return it }
            return try {
                val app = context.applicationContext
                // Distinct cache dir per process. (:browser never reaches
                // here — guarded above.)
                val tag = try {
                    val raw = Application.getProcessName()
                    val colon = raw.indexOf(':')
                    // "app:player" gives "player"; a name with no colon gives "main".
                    val suffix = if (colon != -1) raw.substring(colon + 1) else "main"
                    // Replace characters outside [a-zA-Z0-9_-] with underscores for a safe directory suffix
                    suffix.replace(Regex("[^a-zA-Z0-9_-]"), "_")
                } catch (e: Throwable) {
                    "main"
                }
                // For example "kids_media_fastcache_v2_player" in the app cache directory.
                val dir = File(app.cacheDir, "kids_media_fastcache_v2_$tag")
                val cache = SimpleCache(
                    dir,
                    LeastRecentlyUsedCacheEvictor(DISK_CACHE_MAX_BYTES),
                    StandaloneDatabaseProvider(app.applicationContext),
                )
                // Published only after construction succeeds; a failure returns null and leaves
                // the field empty, so the next call tries again.
                simpleCache = cache
                cache
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * True when running inside the `:browser` subprocess; false when the
     * process name cannot be read.
     */
    fun isBrowserSubprocess(): Boolean {
        return try {
            val processName = Application.getProcessName()
            // The main process has no colon suffix, so this is false there.
            processName.endsWith(":browser")
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Best-effort, fire-and-forget warm of the first [PRECACHE_LEAD_BYTES] of
     * [seedUri] into the disk cache. Blank and `.m3u8` URIs are skipped, and
     * each [cacheKey] + URI pair is warmed at most once per session unless a
     * warm fails. Never throws; no-op if the cache is unavailable.
     */
    fun precacheLeadingBytesAsync(
        context: Context,
        cacheKey: String,
        seedUri: String,
        userAgent: String? = null,
        defaultRequestProperties: Map<String, String> = emptyMap(),
    ) {
        if (seedUri.isBlank()) return
        // The match is anywhere in the string, so a query containing ".m3u8" is skipped too.
        if (seedUri.contains(".m3u8")) return
        val key = "$cacheKey|${seedUri.hashCode()}"
        // add() is false when the key is already present, so repeated or concurrent calls for the
        // same pair start only one warm; every failure path removes the key so a later call can
        // retry.
        if (!precachedKeys.add(key)) return
        // The task holds only the application context, never the caller's context.
        val appContext = context.applicationContext
        // execute() can throw if the pool rejects the task; the outer runCatching keeps this call
        // from throwing and frees the key.
        runCatching {
            precacheExecutor.execute {
                runCatching {
                    // A missing cache returns normally, so the key stays and this pair is not
                    // retried this session.
                    val cache = getOrCreateCache(appContext) ?: return@runCatching
                    val upstreamFactory = buildHttpDataSourceFactory(userAgent, defaultRequestProperties)
                    val httpDataSource = upstreamFactory.createDataSource()
                    // Write into the cache only when there is an upstream source.
                    val cacheSink = if (httpDataSource != null) CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE) else null

                    val cacheDataSource = CacheDataSource(
                        /* cache */ cache,
                        /* upstream */ httpDataSource,
                        /* cacheReadSource */ FileDataSource(),
                        /* cacheSink */ cacheSink,
                        /* flags */ CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                        /* eventListener */ null,
                    )
                    val uri = Uri.parse(seedUri)
                    // A 32 KB buffer moves the 320 KB window in about ten chunks.
                    val writer = CacheWriter(
                        cacheDataSource,
                        DataSpec.Builder()
                            .setUri(uri)
                            .setLength(PRECACHE_LEAD_BYTES)
                            .build(),
                        ByteArray(32 * 1024),
                        /* progressListener */ null,
                    )
                    writer.cache()
                }.onFailure { precachedKeys.remove(key) }
            }
        }.onFailure { precachedKeys.remove(key) }
    }

    /**
     * Data source that streams a media URI through the shared [client].
     * Sends position + optional length as a `Range: bytes=...` header and
     * skips ahead itself when the server answers 200 instead of 206.
     * Unsuccessful responses throw [InvalidResponseCodeException]; I/O errors throw
     * [HttpDataSourceException].
     */
    class OkHttpStreamDataSource(
        private val client: OkHttpClient,
        private val userAgent: String?,
        private val defaultHeaders: Map<String, String>,
    ) : BaseDataSource(true) {

        private var response: Response? = null
        private var responseStream: InputStream? = null
        private var bytesRemaining: Long = 0
        private var currentUri: Uri? = null
        private var currentDataSpec: DataSpec? = null
        private var opened = false

        override fun open(dataSpec: DataSpec): Long {
            currentDataSpec = dataSpec
            transferInitializing(dataSpec)
            val url = dataSpec.uri.toString()

            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            if (!userAgent.isNullOrBlank()) requestBuilder.header("User-Agent", userAgent)
            defaultHeaders.forEach { (k, v) -> requestBuilder.header(k, v) }
            dataSpec.httpRequestHeaders.forEach { (k, v) -> requestBuilder.header(k, v) }

            val position = dataSpec.position
            val length = dataSpec.length
            // Position 0 with unknown length is the whole resource, so no Range header is sent.
            val hasRange = position != 0L || length != -1L
            if (hasRange) {
                // Range ends are inclusive, so position 100 with length 50 asks for bytes=100-149;
                // an unknown length (-1) leaves the end open.
                val rangeHeader = if (length != -1L) "bytes=$position-${position + length - 1}" else "bytes=$position-"
                requestBuilder.header("Range", rangeHeader)
            }

            val resp = try {
                client.newCall(requestBuilder.build()).execute()
            } catch (e: IOException) {
                throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN)
            }

            val code = resp.code
            response = resp
            val body = resp.body
            // The response is closed and cleared before throwing so a failed open holds no
            // connection; header names are lowercased into a case-insensitive map.
            if (!resp.isSuccessful || body == null) {
                val responseHeaders = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
                val headers = resp.headers
                for (i in 0 until headers.size) {
                    val key = headers.name(i).lowercase(Locale.US)
                    val list = responseHeaders.getOrPut(key) { ArrayList(2) }
                    list.add(headers.value(i))
                }
                resp.close()
                response = null
                throw InvalidResponseCodeException(code, resp.message, null, responseHeaders, dataSpec, ByteArray(0))
            }

            // Taken from the response's request, which can differ from dataSpec.uri when redirects
            // were followed.
            currentUri = Uri.parse(resp.request.url.toString())
            responseStream = body.source().inputStream()

            // If the server ignored our Range header (returns 200 OK instead of 206)
            // but we are seeking/reading a subset, skip to the requested position.
            if (code == 200 && position > 0) {
                var toSkip = position
                val stream = responseStream!!
                // skip() may return 0 without reaching the end, so one byte is read to tell a
                // stall from end of stream; at end the loop stops short and the later reads hit
                // EOF.
                while (toSkip > 0) {
                    val skipped = stream.skip(toSkip)
                    if (skipped <= 0) {
                        if (stream.read() == -1) break
                        toSkip -= 1
                    } else {
                        toSkip -= skipped
                    }
                }
            }

            // A requested length is trusted as the remaining count even if the server sends fewer
            // bytes.
            bytesRemaining = if (length != -1L) {
                length
            } else {
                val contentLength = body.contentLength()
                if (contentLength != -1L) {
                    // After a manual skip on a 200 response, the skipped bytes
                    // are not part of what remains to be read.
                    if (code == 200 && position > 0) {
                        // With a 200 the body length counts from byte 0, so 1,000 bytes with
                        // position 300 leaves 700; a position past the end gives 0, not a negative
                        // count.
                        val remaining = contentLength - position
                        if (remaining >= 0) remaining else 0L
                    } else {
                        contentLength
                    }
                } else {
                    -1L
                }
            }
            // Set only after a successful open, so close() after a failed open does not report an
            // end of transfer.
            opened = true
            transferStarted(dataSpec)
            return bytesRemaining
        }

        override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
            if (readLength == 0) return 0
            // 0 means the requested span is done; -1 means the length is unknown and reads run
            // until the stream ends.
            if (bytesRemaining == 0L) return -1
            val stream = responseStream ?: return -1
            val toRead = if (bytesRemaining == -1L) {
                readLength
            } else {
                // The cap never exceeds readLength, so the toInt() cannot overflow.
                minOf(readLength.toLong(), bytesRemaining).toInt()
            }
            val read = try {
                stream.read(buffer, offset, toRead)
            } catch (e: IOException) {
                val failedSpec = currentDataSpec ?: DataSpec(currentUri ?: Uri.EMPTY)
                throw HttpDataSourceException.createForIOException(e, failedSpec, HttpDataSourceException.TYPE_READ)
            }
            if (read == -1) return -1
            // Unknown lengths stay -1 and are never counted down.
            if (bytesRemaining != -1L) bytesRemaining -= read
            bytesTransferred(read)
            return read
        }

        override fun getUri(): Uri? = currentUri

        /**
         * Always empty, whatever headers the response carried.
         */
        override fun getResponseHeaders(): Map<String, List<String>> = Collections.emptyMap()

        override fun close() {
            try {
                responseStream?.close()
            } catch (e: IOException) {
                // ignored
            }
            responseStream = null
            response?.close()
            response = null
            currentUri = null
            currentDataSpec = null
            // transferEnded fires once per successful open; close() may be called again or after a
            // failed open without a second report.
            if (opened) {
                opened = false
                transferEnded()
            }
        }
    }
}
