package com.ixlatra.kids

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Resolves a YouTube id to direct media URLs through the InnerTube player endpoint (as the Android
 * client asks for them), keeps each result in memory until its URLs expire, prefetches the next
 * videos of a queue and builds the ExoPlayer source for a result. Also makes the script that locks
 * the m.youtube.com watch page (the last fallback tier) to the player of one video.
 */
object YoutubeStreamResolver {
    private const val TAG = "YoutubeStreamResolver"

    const val MODE_PROGRESSIVE = "progressive"
    const val MODE_MERGED = "merged"

    private const val PLAYER_URL = "https://www.youtube.com/youtubei/v1/player"
    private const val CLIENT_NAME = "ANDROID"
    private const val CLIENT_NAME_ID = "3"
    private const val CLIENT_VERSION = "19.44.38"
    private const val USER_AGENT = "com.google.android.youtube/$CLIENT_VERSION (Linux; U; Android 14) gzip"

    // Highest progressive/video height picked when there is a choice.
    private const val MAX_HEIGHT = 720

    @Volatile
    private var appContext: Context? = null
    private val streamCache = ConcurrentHashMap<String, ResolvedYoutubeStream>()
    private val prefetchExecutor = Executors.newFixedThreadPool(2)

    // The media client's pool and timeouts, plus the interceptor that can point YouTube elsewhere.
    private val client: OkHttpClient by lazy {
        KidsFastMediaEngine.sharedMediaHttpClient.newBuilder().addInterceptor(YoutubeOrigin).build()
    }

    fun init(app: Application) {
        appContext = app.applicationContext
    }

    /** Creates the media disk cache and the resolver's HTTP client ahead of the first video. */
    @JvmStatic
    fun warmUpCaches(context: Context) {
        KidsFastMediaEngine.init(context.applicationContext)
        client
    }

    /** The cached result for [ytId] while its URLs have not expired, else null. */
    fun getCachedStream(ytId: String): ResolvedYoutubeStream? {
        val id = ytId.trim()
        if (id.isEmpty()) return null
        val cached = streamCache[id] ?: return null
        if (cached.expiresAtEpochSec > nowEpochSec()) return cached
        streamCache.remove(id, cached)
        return null
    }

    fun evictCachedStream(ytId: String) {
        val id = ytId.trim()
        if (id.isNotEmpty()) streamCache.remove(id)
    }

    /**
     * Blocking: the cached result, or a fresh one from the player endpoint (then cached). Null when
     * the video is not playable, has no usable mp4 stream, or the request fails.
     */
    fun resolveDirectStream(ytId: String): ResolvedYoutubeStream? {
        val id = ytId.trim()
        if (id.isEmpty()) return null
        getCachedStream(id)?.let { return it }
        val resolved = try {
            requestPlayer(id)
        } catch (e: Exception) {
            Log.w(TAG, "player request failed for $id: ${e.message}")
            null
        } ?: return null
        streamCache[id] = resolved
        return resolved
    }

    /** Resolves [ytId] in the background (see [prefetchInBackground]). */
    fun prefetchAsync(ytId: String, withRangeProbe: Boolean) {
        val id = ytId.trim()
        if (id.isEmpty()) return
        try {
            prefetchExecutor.execute(DeferredAction(0, id, withRangeProbe))
        } catch (_: Throwable) {
            // Prefetching is best effort.
        }
    }

    /**
     * Resolves and caches [ytId]; with [withRangeProbe] the first bytes of its video are also warmed
     * into the media disk cache.
     */
    @JvmStatic
    fun prefetchInBackground(ytId: String, withRangeProbe: Boolean) {
        val stream = resolveDirectStream(ytId) ?: return
        val context = appContext ?: return
        if (withRangeProbe) {
            KidsFastMediaEngine.precacheLeadingBytesAsync(context, "yt_${ytId.trim()}", stream.videoUrl, stream.userAgent)
        }
    }

    /** One progressive source, or the video and audio sources merged, on the cached media data source. */
    fun buildMediaSource(stream: ResolvedYoutubeStream, context: Context): MediaSource {
        val dataSourceFactory = KidsFastMediaEngine.buildCachedDataSourceFactory(context, stream.userAgent)
        val factory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val video = factory.createMediaSource(MediaItem.fromUri(stream.videoUrl))
        if (stream.mode == MODE_MERGED && stream.audioUrl.isNotBlank()) {
            val audio = factory.createMediaSource(MediaItem.fromUri(stream.audioUrl))
            return MergingMediaSource(video, audio)
        }
        return video
    }

    private fun nowEpochSec(): Long = System.currentTimeMillis() / 1000L

    private fun requestPlayer(id: String): ResolvedYoutubeStream? {
        val clientInfo = JSONObject()
            .put("clientName", CLIENT_NAME)
            .put("clientVersion", CLIENT_VERSION)
            .put("androidSdkVersion", 34)
            .put("osName", "Android")
            .put("osVersion", "14")
            .put("hl", "en")
            .put("gl", "US")
        val body = JSONObject()
            .put("videoId", id)
            .put("context", JSONObject().put("client", clientInfo))
            .put("contentCheckOk", true)
            .put("racyCheckOk", true)
        val request = Request.Builder()
            .url(PLAYER_URL)
            .header("User-Agent", USER_AGENT)
            .header("X-YouTube-Client-Name", CLIENT_NAME_ID)
            .header("X-YouTube-Client-Version", CLIENT_VERSION)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val text = response.body?.string() ?: return null
            return parsePlayerResponse(JSONObject(text))
        }
    }

    private fun parsePlayerResponse(json: JSONObject): ResolvedYoutubeStream? {
        if (json.optJSONObject("playabilityStatus")?.optString("status") != "OK") return null
        val data = json.optJSONObject("streamingData") ?: return null
        // Sent as a string of seconds; org.json reads it as a number either way.
        val expiresAt = nowEpochSec() + data.optLong("expiresInSeconds", 0L)

        val progressive = pickByHeight(entries(data.optJSONArray("formats"), "video/mp4"))
        if (progressive != null) {
            return ResolvedYoutubeStream(
                mode = MODE_PROGRESSIVE,
                videoUrl = progressive.getString("url"),
                userAgent = USER_AGENT,
                expiresAtEpochSec = expiresAt,
            )
        }
        val adaptive = data.optJSONArray("adaptiveFormats")
        val video = pickByHeight(entries(adaptive, "video/mp4")) ?: return null
        val audio = entries(adaptive, "audio/mp4").maxByOrNull { it.optLong("bitrate") } ?: return null
        return ResolvedYoutubeStream(
            mode = MODE_MERGED,
            videoUrl = video.getString("url"),
            audioUrl = audio.getString("url"),
            userAgent = USER_AGENT,
            expiresAtEpochSec = expiresAt,
        )
    }

    // Entries of [mimePrefix] with a plain url (ciphered ones carry none).
    private fun entries(array: JSONArray?, mimePrefix: String): List<JSONObject> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
            .filter { it.optString("url").isNotBlank() && it.optString("mimeType").startsWith(mimePrefix) }
    }

    // The highest at or under MAX_HEIGHT, else the lowest above it.
    private fun pickByHeight(candidates: List<JSONObject>): JSONObject? {
        val (low, high) = candidates.partition { it.optInt("height") <= MAX_HEIGHT }
        return low.maxByOrNull { it.optInt("height") } ?: high.minByOrNull { it.optInt("height") }
    }

    /**
     * Script for the m.youtube.com watch page of [videoId]: shows only the player (no header,
     * related videos, comments, end screens or links), stops every navigation away from
     * `watch?v=<id>` and resumes the video when the page pauses it without the child touching it.
     * Safe to inject again after each page load.
     */
    fun createSanitizedWatchShieldJs(videoId: String): String {
        val id = videoId.replace(Regex("[^a-zA-Z0-9_-]"), "")
        return """
            (function () {
              var id = '$id';
              function allowed(href) {
                try {
                  var u = new URL(href, location.href);
                  return /(^|\.)youtube\.com$/.test(u.hostname) && u.pathname === '/watch' &&
                    u.searchParams.get('v') === id;
                } catch (e) { return false; }
              }
              if (!allowed(location.href)) {
                location.replace('https://m.youtube.com/watch?v=' + id);
                return;
              }
              var css = [
                'ytm-mobile-topbar-renderer', 'header', '#header-bar', 'ytm-pivot-bar-renderer',
                'ytm-single-column-watch-next-results-renderer', 'ytm-item-section-renderer',
                'ytm-comment-section-renderer', 'ytm-comments-entry-point-header-renderer',
                'ytm-engagement-panel-section-list-renderer', 'ytm-slim-video-metadata-section-renderer',
                'ytm-companion-slot', 'ytm-promoted-sparkles-web-renderer', '.related-chips-slot-wrapper',
                '.watch-below-the-player', 'ytm-app-promo', '.mobile-topbar-header',
                '.ytp-ce-element', '.ytp-endscreen-content', '.ytp-videowall-still', '.videowall-endscreen',
                '.ytp-pause-overlay', '.ytp-suggestion-set', '.ytm-autonav-bar', '.ytp-title-link',
                '.ytp-youtube-button', '.ytp-share-button', '.ytp-watch-later-button'
              ].join(',') + '{display:none!important}' +
                'html,body{background:#000!important;overflow:hidden!important}' +
                '#player-container-id,.player-container,#player{position:fixed!important;top:0!important;' +
                'left:0!important;width:100vw!important;height:100vh!important;z-index:2147483647!important}' +
                'a{pointer-events:none!important}';
              var style = document.getElementById('ixlatra-watch-shield');
              if (!style) {
                style = document.createElement('style');
                style.id = 'ixlatra-watch-shield';
                (document.head || document.documentElement).appendChild(style);
              }
              style.textContent = css;
              if (window.__ixlatraShieldId === id) return;
              window.__ixlatraShieldId = id;
              document.addEventListener('click', function (e) {
                var a = e.target && e.target.closest ? e.target.closest('a[href]') : null;
                if (a && !allowed(a.href)) { e.preventDefault(); e.stopPropagation(); }
              }, true);
              ['pushState', 'replaceState'].forEach(function (name) {
                var original = history[name];
                history[name] = function (state, title, url) {
                  if (url != null && !allowed(url)) return;
                  return original.apply(history, arguments);
                };
              });
              window.addEventListener('popstate', function () {
                if (!allowed(location.href)) location.replace('https://m.youtube.com/watch?v=' + id);
              });
              window.open = function () { return null; };
              var touchedAt = 0;
              document.addEventListener('touchstart', function () { touchedAt = Date.now(); }, true);
              setInterval(function () {
                var v = document.querySelector('video');
                if (!v || v.ended) return;
                if (v.paused && Date.now() - touchedAt > 1500) {
                  try { var p = v.play(); if (p && p.catch) p.catch(function () {}); } catch (e) {}
                }
              }, 1000);
            })();
        """.trimIndent()
    }
}
