/*
 * Turns remote image URLs into Compose ImageBitmaps through two cache layers: an in-memory LRU
 * keyed by size bucket and URL, and the HTTP disk cache of one lazily built OkHttp client. load
 * checks memory, waits for a decode permit, checks again, then downloads on the IO dispatcher,
 * reads the image bounds, picks a power-of-two sample size, decodes and stores the result. Any
 * failed step yields null instead of an exception. rememberKidsBitmap returns a memory hit at once
 * and otherwise runs load once for each URL and size.
 */
package com.ixlatra.kids

import okhttp3.Request
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.max
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

object KidsImageCache {
    /**
     * Size is kept in kilobytes because the LRU's budget is counted in kilobytes too.
     */
    data class MemEntry(
        val imageBitmap: ImageBitmap,
        val sizeKb: Int
    )

    /**
     * Volatile so the unlocked read in getClient sees a client that another thread has published.
     */
    @Volatile
    private var httpClient: OkHttpClient? = null

    // Sized in kilobytes: an eighth of the heap, kept between 8 MB and 28 MB.
    private val memCache = object : LruCache<String, MemEntry>(
        (Runtime.getRuntime().maxMemory() / 1024L).toInt().div(8).coerceIn(8 * 1024, 28 * 1024)
    ) {
        // Clamped to at least 1 so no entry weighs nothing against the budget.
        override fun sizeOf(key: String, value: MemEntry): Int = value.sizeKb.coerceAtLeast(1)
    }

    private val clientLock = Any()

    // The disk cache's bound.
    private const val THUMB_DISK_CACHE_BYTES = 32L * 1024L * 1024L

    // Requested sizes are grouped into a few buckets so close sizes share one entry.
    private fun cacheKey(url: String, maxDimPx: Int): String {
        // Examples: 100 gives 160, 200 gives 360, and the default 520 gives 640.
        val bucket = when {
            maxDimPx <= 160 -> 160
            maxDimPx <= 360 -> 360
            else -> 640
        }
        return "$bucket|$url"
    }

    private fun getClient(context: Context): OkHttpClient {
        // Double-checked locking: the first check needs no lock, and the second, under clientLock,
        // lets only one caller build the client.
        httpClient?.let { return it }
        return synchronized(clientLock) {
            httpClient?.let { return it }
            // The context only matters on the first call, and the application context is kept so
            // the client holds no activity.
            val appCtx = context.applicationContext
            val cacheDir = File(appCtx.cacheDir, "kids_http_thumbs_v1")
            val built = OkHttpClient.Builder().apply {
                    connectTimeout(7L, TimeUnit.SECONDS)
                    readTimeout(8L, TimeUnit.SECONDS)
                    connectionPool(ConnectionPool(6, 3L, TimeUnit.MINUTES))
                    cache(Cache(cacheDir, THUMB_DISK_CACHE_BYTES))
                    followRedirects(true)
                    // Thumbnails of YouTube come from the origin the app is pointed at.
                    addInterceptor(YoutubeOrigin)
                }.build()
            httpClient = built
            built
        }
    }

    /**
     * Reads memory only and never touches the network, so it can run during composition.
     */
    fun getMemoryCached(url: String?, maxDimPx: Int = 520): ImageBitmap? {
        val raw = url?.trim().orEmpty()
        if (raw.isBlank()) return null
        return memCache.get(cacheKey(raw, maxDimPx))?.imageBitmap
    }

    /**
     * At most four downloads and decodes run at once, and further callers suspend here.
     */
    private val decodeSemaphore = Semaphore(4)

    suspend fun load(
        context: Context,
        url: String,
        maxDimPx: Int = 520,
        allowRgb565: Boolean = true
    ): ImageBitmap? {
        val clean = url.trim()
        if (clean.isBlank()) return null
        val key = cacheKey(clean, maxDimPx)
        // A hit returns without waiting for a permit.
        memCache.get(key)?.let { return it.imageBitmap }
        decodeSemaphore.withPermit {
            // Another caller may have filled the entry while this one waited for a permit.
            memCache.get(key)?.let { return it.imageBitmap }
            return withContext(Dispatchers.IO) {
                // runCatching turns network and decode exceptions into null through getOrNull.
                runCatching {
                    val request = Request.Builder().apply {
                        url(clean)
                        header(
                            "User-Agent",
                            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/131.0.0.0 Mobile Safari/537.36"
                        )
                    }.build()
                    // A non-success status or a missing body gives null, which the elvis returns
                    // from withContext, and use closes the response either way.
                    val bytes = getClient(context).newCall(request).execute().use { response ->
                        if (!response.isSuccessful) null else response.body?.bytes()
                    } ?: return@withContext null
                    // A body shorter than 32 bytes is treated as not being an image.
                    if (bytes.size < 32) return@withContext null

                    val bounds = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // This pass reads only the header into bounds and allocates no pixels.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                    val srcW = bounds.outWidth
                    val srcH = bounds.outHeight
                    if (srcW <= 0 || srcH <= 0) return@withContext null

                    // Sampled for the key's bucket, so every size that shares the entry gets
                    // enough pixels. Example: a 2000 px side with 520 (bucket 640) gives sample 2,
                    // about 1000 px, since 2000 / 4 = 500 is below 640.
                    val bucketPx = key.substringBefore('|').toInt()
                    val maxSrcSide = max(srcW, srcH)
                    var sample = 1
                    while ((maxSrcSide / (sample * 2)) >= bucketPx) {
                        sample *= 2
                    }

                    val mime = bounds.outMimeType.orEmpty().lowercase()
                    // RGB_565 is chosen only for JPEG, which has no alpha channel, and it halves
                    // the memory per pixel compared with ARGB_8888.
                    val prefer565 = allowRgb565 && (mime.contains("jpeg") || mime.contains("jpg"))

                    val decodeOpts = BitmapFactory.Options().apply {
                        inSampleSize = sample
                        inPreferredConfig = if (prefer565) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888
                    }
                    val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOpts)
                        ?: return@withContext null
                    // Example: a 1000×750 ARGB_8888 bitmap takes 3,000,000 bytes, so sizeKb is
                    // 2929.
                    val sizeKb: Int = max(1, bmp.allocationByteCount / 1024)
                    val imageBitmap = bmp.asImageBitmap()
                    memCache.put(key, MemEntry(imageBitmap = imageBitmap, sizeKb = sizeKb))
                    imageBitmap
                }.getOrNull()
            }
        }
    }
}

@Composable
fun rememberKidsBitmap(
    url: String?,
    maxDimPx: Int = 520,
    allowRgb565: Boolean = true
): ImageBitmap? {
    val context = LocalContext.current
    val clean = url?.trim().orEmpty()
    // Keyed by URL and size, and seeded from memory, so a cache hit shows on the first frame.
    val bitmap = remember(clean, maxDimPx) {
        mutableStateOf(KidsImageCache.getMemoryCached(clean, maxDimPx))
    }

    LaunchedEffect(clean, maxDimPx) {
        // Blank URLs and states already filled from memory skip the load, and a key change cancels
        // and restarts the effect.
        if (clean.isBlank() || bitmap.value != null) return@LaunchedEffect
        bitmap.value = KidsImageCache.load(
            context = context,
            url = clean,
            maxDimPx = maxDimPx,
            allowRgb565 = allowRgb565
        )
    }

    // Stays null until load finishes, and also when it fails.
    return bitmap.value
}
