/*
 * Loads one page of a YouTube channel's videos, shorts or playlists and turns it into
 * KidsVideoItem lists. Each public loader first checks a shared in-memory cache keyed by tab,
 * channel and continuation token. On a miss it posts a browse request and walks the returned JSON
 * tree recursively, collecting items and the first continuation token it finds. Only the videos
 * loader falls back to the channel's RSS feed when the first page comes back empty. Non-empty
 * results are stored in the bounded, time-limited cache, and the returned continuation token is
 * what a caller passes back in to fetch the next page.
 */
package com.ixlatra.kids

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * A singleton, so the HTTP client and the page cache are shared by every caller. The network calls
 * use OkHttp's blocking execute(), so each loader holds the calling thread until the request
 * finishes or times out.
 */
object YoutubeChannelLoader {
    /**
     * Sent on both the browse POST and the RSS GET.
     */
    private const val USER_AGENT =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
    /**
     * Used both in the JSON request context and in the X-YouTube-Client-Version header, so the two
     * always carry the same value.
     */
    private const val CLIENT_VERSION = "2.20251101.00.00"

    /**
     * These three opaque values are sent only with first-page requests, one per tab loader.
     * Continuation requests omit them.
     */
    private const val PARAMS_VIDEOS = "EgZ2aWRlb3PyBgQKAjoA"
    private const val PARAMS_SHORTS = "EgZzaG9ydHPyBgUKA5oBAA%3D%3D"
    private const val PARAMS_PLAYLISTS = "EglwbGF5bGlzdHPyBgQKAkIA"

    /**
     * 15 × 60 × 1000 = 900,000 ms, so a cached page is served for at most 15 minutes after it was
     * saved.
     */
    private const val CACHE_TTL_MS = 15L * 60L * 1000L
    /**
     * Upper bound on cached pages across all channels, tabs and continuation tokens combined.
     */
    private const val MAX_CACHE_ENTRIES = 120

    /**
     * Connects within 15 s and reads within 20 s; a timeout surfaces as an exception that
     * postBrowse and loadRssFallback turn into an empty result. The YoutubeOrigin interceptor runs
     * on every call made through this client.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(YoutubeOrigin)
        .build()

    /**
     * savedAtMs is compared against CACHE_TTL_MS on lookup, and putBoundedCache uses it to choose
     * which entry to evict.
     */
    data class CacheEntry(
        val savedAtMs: Long,
        val page: ChannelPageResult
    )

    /**
     * Keys look like "v:<channelId>:<continuation>", with the prefix "s:" for shorts and "p:" for
     * playlists. A concurrent map lets loaders on different threads read and write without
     * external locking.
     */
    private val cache = ConcurrentHashMap<String, CacheEntry>()

    /**
     * Returns the first page when continuation is null or blank, otherwise the page that the token
     * points to. refresh = true skips the cache read, but a non-empty result is still written
     * back.
     */
    fun loadVideos(
        channelItem: KidsChannelItem,
        continuation: String? = null,
        refresh: Boolean = false
    ): ChannelPageResult {
        // A null continuation becomes an empty string, so the first page of channel UCabc has the
        // key "v:UCabc:".
        val cacheKey = "v:${channelItem.channelId}:${continuation.orEmpty()}"
        if (!refresh) {
            val cached = cache[cacheKey]
            // Example: an entry saved 600,000 ms ago is fresh (below 900,000 ms). At 900,000 ms or
            // more it is ignored and refetched, though it stays in the map until overwritten or
            // evicted.
            if (cached != null && (System.currentTimeMillis() - cached.savedAtMs) < CACHE_TTL_MS) {
                // Pages with no items are never stored, so this check only matters as a guard.
                if (cached.page.items.isNotEmpty()) {
                    return cached.page
                }
            }
        }

        // The first page is addressed by channel id and tab params. A continuation request sends
        // only the token, because the token already identifies the tab and position.
        val requestBrowseId = if (continuation.isNullOrBlank()) channelItem.channelId else null
        val requestParams = if (continuation.isNullOrBlank()) PARAMS_VIDEOS else null

        val json = postBrowse(
            browseId = requestBrowseId,
            params = requestParams,
            continuation = continuation
        )

        // A null response (HTTP error, network failure or unparseable body) becomes an empty page
        // with no continuation token.
        val page = json?.let { parseVideosJson(it, channelItem) }
            ?: ChannelPageResult(items = emptyList(), continuationToken = null)

        // RSS fallback only for the initial videos request when the browse response has no items.
        val finalPage = if (
            page.items.isEmpty() &&
            continuation.isNullOrBlank()
        ) {
            // The fallback page has a null continuationToken, so a caller cannot page beyond the
            // feed's entries.
            ChannelPageResult(items = loadRssFallback(channelItem), continuationToken = null)
        } else {
            page
        }

        // Empty results are not cached, so the next call retries the network instead of reusing an
        // empty page for 15 minutes.
        if (finalPage.items.isNotEmpty()) {
            putBoundedCache(cacheKey, finalPage)
        }
        return finalPage
    }

    /**
     * Follows the same cache-then-browse flow as loadVideos, using the "s:" key prefix and the
     * shorts params, but with no RSS fallback: an empty browse result is returned as is.
     */
    fun loadShorts(
        channelItem: KidsChannelItem,
        continuation: String? = null,
        refresh: Boolean = false
    ): ChannelPageResult {
        val cacheKey = "s:${channelItem.channelId}:${continuation.orEmpty()}"
        if (!refresh) {
            val cached = cache[cacheKey]
            if (cached != null && (System.currentTimeMillis() - cached.savedAtMs) < CACHE_TTL_MS) {
                if (cached.page.items.isNotEmpty()) {
                    return cached.page
                }
            }
        }

        val requestBrowseId = if (continuation.isNullOrBlank()) channelItem.channelId else null
        val requestParams = if (continuation.isNullOrBlank()) PARAMS_SHORTS else null

        val json = postBrowse(
            browseId = requestBrowseId,
            params = requestParams,
            continuation = continuation
        )

        // Every item built by the shorts walk has contentFormat "short" and durationSec 0.
        val page = json?.let { parseShortsJson(it, channelItem) }
            ?: ChannelPageResult(items = emptyList(), continuationToken = null)

        if (page.items.isNotEmpty()) {
            putBoundedCache(cacheKey, page)
        }
        return page
    }

    /**
     * Items are playlists, not videos, and are marked with itemType "playlist".
     */
    fun loadPlaylists(
        channelItem: KidsChannelItem,
        continuation: String? = null,
        refresh: Boolean = false
    ): ChannelPageResult {
        // Uses the "p:" key prefix. Playlist items carry the playlist id in videoId, canonicalId
        // and mediaId, and an empty embedUrl.
        val cacheKey = "p:${channelItem.channelId}:${continuation.orEmpty()}"
        if (!refresh) {
            val cached = cache[cacheKey]
            if (cached != null && (System.currentTimeMillis() - cached.savedAtMs) < CACHE_TTL_MS) {
                if (cached.page.items.isNotEmpty()) {
                    return cached.page
                }
            }
        }

        val requestBrowseId = if (continuation.isNullOrBlank()) channelItem.channelId else null
        val requestParams = if (continuation.isNullOrBlank()) PARAMS_PLAYLISTS else null

        val json = postBrowse(
            browseId = requestBrowseId,
            params = requestParams,
            continuation = continuation
        )

        val page = json?.let { parsePlaylistsJson(it, channelItem) }
            ?: ChannelPageResult(items = emptyList(), continuationToken = null)

        if (page.items.isNotEmpty()) {
            putBoundedCache(cacheKey, page)
        }
        return page
    }

    /**
     * When the map already holds 120 or more entries, one entry with the smallest savedAtMs is
     * removed before inserting. Finding it scans every entry, which is linear in the cache size.
     */
    private fun putBoundedCache(cacheKey: String, result: ChannelPageResult) {
        if (cache.size >= MAX_CACHE_ENTRIES) {
            val oldestKey = cache.entries.minByOrNull { it.value.savedAtMs }?.key
            if (oldestKey != null) {
                cache.remove(oldestKey)
            }
        }
        // The timestamp is taken at insert time, so a page fetched slowly still gets a full
        // 15-minute lifetime from when it was stored.
        cache[cacheKey] = CacheEntry(System.currentTimeMillis(), result)
    }

    /**
     * Returns the parsed JSON response, or null on any failure, so callers only need to handle
     * null.
     */
    private fun postBrowse(browseId: String?, params: String?, continuation: String?): JSONObject? {
        // For a first page the body is
        // {"context":{"client":{...}},"browseId":"<channelId>","params":"<tab params>"}. For a
        // continuation it is the context plus "continuation":"<token>".
        val body = JSONObject().apply {
            put("context", JSONObject().apply {
                put("client", JSONObject().apply {
                    put("clientName", "WEB")
                    put("clientVersion", CLIENT_VERSION)
                    // hl and gl set the interface language and region fields of the client context
                    // to "ar" and "EG".
                    put("hl", "ar")
                    put("gl", "EG")
                })
            })
            // Each optional field is added only when non-blank, so a blank continuation string is
            // treated the same as null.
            if (!browseId.isNullOrBlank()) {
                put("browseId", browseId)
            }
            if (!params.isNullOrBlank()) {
                put("params", params)
            }
            if (!continuation.isNullOrBlank()) {
                put("continuation", continuation)
            }
        }.toString()

        // The request goes to the public youtubei browse endpoint. The client-name and
        // client-version headers match the clientName "WEB" and clientVersion sent in the body.
        val request = Request.Builder()
            .url("https://www.youtube.com/youtubei/v1/browse")
            .header("User-Agent", USER_AGENT)
            .header("Content-Type", "application/json")
            .header("X-YouTube-Client-Name", "1")
            .header("X-YouTube-Client-Version", CLIENT_VERSION)
            .header("Origin", "https://www.youtube.com")
            .header("Referer", "https://www.youtube.com/")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()

        // Network errors, timeouts and JSON parse failures are all caught here and reported as
        // null.
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                // A missing body yields null. An empty or non-JSON body makes the JSONObject
                // constructor throw, which the catch turns into null.
                response.body?.string()?.let { JSONObject(it) }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each of the three parse functions gives its walk a fresh output list, a duplicate-id set and
     * a token holder, then packs the results into a ChannelPageResult.
     */
    private fun parseVideosJson(root: JSONObject, channelItem: KidsChannelItem): ChannelPageResult {
        val out = mutableListOf<KidsVideoItem>()
        val seen = hashSetOf<String>()
        // The recursive walk returns nothing, so the first continuation token it finds is recorded
        // in this shared mutable holder.
        val continuationHolder = TokenHolder()
        parseVideosWalk(root, channelItem, out, seen, continuationHolder)
        return ChannelPageResult(items = out, continuationToken = continuationHolder.value)
    }

    private fun parseShortsJson(root: JSONObject, channelItem: KidsChannelItem): ChannelPageResult {
        val out = mutableListOf<KidsVideoItem>()
        val seen = hashSetOf<String>()
        val continuationHolder = TokenHolder()
        parseShortsWalk(root, channelItem, out, seen, continuationHolder)
        return ChannelPageResult(items = out, continuationToken = continuationHolder.value)
    }

    private fun parsePlaylistsJson(root: JSONObject, channelItem: KidsChannelItem): ChannelPageResult {
        val out = mutableListOf<KidsVideoItem>()
        val seen = hashSetOf<String>()
        val continuationHolder = TokenHolder()
        parsePlaylistsWalk(root, channelItem, out, seen, continuationHolder)
        return ChannelPageResult(items = out, continuationToken = continuationHolder.value)
    }

    /**
     * A depth-first walk over every JSONObject and JSONArray in the response. It recognises two
     * video shapes, lockupViewModel and videoRenderer, and appends items to out in the order it
     * meets them.
     */
    private fun parseVideosWalk(
        node: Any?,
        channelItem: KidsChannelItem,
        out: MutableList<KidsVideoItem>,
        seen: MutableSet<String>,
        continuationHolder: TokenHolder
    ) {
        when (node) {
            is JSONObject -> {
                val lockup = node.optJSONObject("lockupViewModel")
                // Lockups with any other contentType, such as playlists, are not turned into items
                // here.
                if (lockup != null && lockup.optString("contentType") == "LOCKUP_CONTENT_TYPE_VIDEO") {
                    val videoId = lockup.optString("contentId").trim()
                    // seen.add returns false for an id already collected, so a video that appears
                    // in several places in the response is emitted once.
                    if (videoId.isNotBlank() && seen.add(videoId)) {
                        val lockupMetadata = lockup.optJSONObject("metadata")
                            ?.optJSONObject("lockupMetadataViewModel")
                        // If the metadata title is missing or blank, the video id is used as the
                        // title.
                        val title = lockupMetadata
                            ?.optJSONObject("title")
                            ?.optString("content")
                            .orEmpty()
                            .ifBlank { videoId }

                        val contentImage = lockup.optJSONObject("contentImage")
                        val primaryTile = contentImage?.optJSONObject("thumbnailViewModel")
                        // Takes the last entry of the sources array. If none is found, it builds a
                        // thumbnail URL from the video id.
                        val thumb = primaryTile
                            ?.optJSONObject("image")
                            ?.optJSONArray("sources")
                            ?.extractThumbUrl()
                            .orEmpty()
                            .ifBlank { "https://i.ytimg.com/vi/$videoId/hqdefault.jpg" }

                        // The duration comes from the first badge on the first thumbnail overlay.
                        // For example, the text "12:34" becomes 754 seconds through
                        // parseDurationSec, and a missing badge gives 0.
                        val badgeText = primaryTile
                            ?.optJSONArray("overlays")
                            ?.optJSONObject(0)
                            ?.optJSONObject("thumbnailBottomOverlayViewModel")
                            ?.optJSONArray("badges")
                            ?.optJSONObject(0)
                            ?.optJSONObject("thumbnailBadgeViewModel")
                            ?.optString("text")
                            .orEmpty()

                        // The "chv_" prefix plus channel and video id gives an item id that is
                        // unique per channel; loadRssFallback builds video ids the same way.
                        out += KidsVideoItem(
                            id = "chv_${channelItem.channelId}_$videoId",
                            videoId = videoId,
                            canonicalId = videoId,
                            mediaId = videoId,
                            platform = "youtube",
                            itemType = "video",
                            contentFormat = "standard",
                            embedUrl = buildYtEmbed(videoId),
                            title = title,
                            authorName = channelItem.title,
                            thumbnailUrl = thumb,
                            durationSec = parseDurationSec(badgeText),
                            groupId = "ch:${channelItem.channelId}",
                            groupName = channelItem.title
                        )
                    }
                }

                // A second, renderer-style video shape is handled with the same de-duplication
                // set, so one video id never yields two items.
                val videoRenderer = node.optJSONObject("videoRenderer")
                if (videoRenderer != null) {
                    val videoId = videoRenderer.optString("videoId").trim()
                    if (videoId.isNotBlank() && seen.add(videoId)) {
                        val title = videoRenderer.optJSONObject("title")
                            ?.extractRunText()
                            .orEmpty()
                            .ifBlank { videoId }
                        val thumb = videoRenderer.optJSONObject("thumbnail")
                            ?.optJSONArray("thumbnails")
                            ?.extractThumbUrl()
                            .orEmpty()
                            .ifBlank { "https://i.ytimg.com/vi/$videoId/hqdefault.jpg" }
                        // lengthText.simpleText, for example "3:07", becomes 187 seconds.
                        val duration = videoRenderer.optJSONObject("lengthText")
                            ?.optString("simpleText")
                            .orEmpty()

                        out += KidsVideoItem(
                            id = "chv_${channelItem.channelId}_$videoId",
                            videoId = videoId,
                            canonicalId = videoId,
                            mediaId = videoId,
                            platform = "youtube",
                            itemType = "video",
                            contentFormat = "standard",
                            embedUrl = buildYtEmbed(videoId),
                            title = title,
                            authorName = channelItem.title,
                            thumbnailUrl = thumb,
                            durationSec = parseDurationSec(duration),
                            groupId = "ch:${channelItem.channelId}",
                            groupName = channelItem.title
                        )
                    }
                }

                // Once a token is stored, later continuationItemRenderer nodes are ignored, so the
                // first one reached in traversal order wins.
                if (continuationHolder.value.isNullOrBlank()) {
                    val continuation = node.optJSONObject("continuationItemRenderer")
                        ?.optJSONObject("continuationEndpoint")
                        ?.optJSONObject("continuationCommand")
                        ?.optString("token")
                        ?.takeIf { it.isNotBlank() }
                    if (!continuation.isNullOrBlank()) continuationHolder.value = continuation
                }

                // Children under the keys already handled above are not descended into, so nodes
                // nested inside a matched item are never parsed as separate items. Every other key
                // is walked recursively.
                val keys = node.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (key == "lockupViewModel" || key == "videoRenderer") continue
                    parseVideosWalk(node.opt(key), channelItem, out, seen, continuationHolder)
                }
            }
            is JSONArray -> {
                // Array elements are visited in index order, which keeps the output in the same
                // order as the response.
                for (i in 0 until node.length()) {
                    parseVideosWalk(node.opt(i), channelItem, out, seen, continuationHolder)
                }
            }
            else -> {}
        }
    }

    /**
     * Works the same way as parseVideosWalk but recognises shortsLockupViewModel and
     * reelItemRenderer nodes.
     */
    private fun parseShortsWalk(
        node: Any?,
        channelItem: KidsChannelItem,
        out: MutableList<KidsVideoItem>,
        seen: MutableSet<String>,
        continuationHolder: TokenHolder
    ) {
        when (node) {
            is JSONObject -> {
                val shortsLockup = node.optJSONObject("shortsLockupViewModel")
                if (shortsLockup != null) {
                    val reel = shortsLockup.optJSONObject("onTap")
                        ?.optJSONObject("innertubeCommand")
                        ?.optJSONObject("reelWatchEndpoint")

                    // Prefers the reelWatchEndpoint videoId. Otherwise it strips the prefix from
                    // entityId, so "shorts-shelf-item-abc123" gives "abc123".
                    val videoId = reel?.optString("videoId").orEmpty().trim().ifBlank {
                        shortsLockup.optString("entityId")
                            .removePrefix("shorts-shelf-item-")
                            .trim()
                    }

                    if (videoId.isNotBlank() && seen.add(videoId)) {
                        // Title order: overlay primary text, then accessibilityText up to its
                        // first comma, then the channel title. For example, "Funny cat, 1M views"
                        // becomes "Funny cat".
                        val title = shortsLockup.optJSONObject("overlayMetadata")
                            ?.optJSONObject("primaryText")
                            ?.optString("content")
                            .orEmpty()
                            .ifBlank {
                                shortsLockup.optString("accessibilityText")
                                    .substringBefore(",")
                                    .trim()
                                    .ifBlank { channelItem.title }
                            }

                        // Thumbnail order: last source of the tile image, then the last reel
                        // thumbnail, then a URL built from the video id.
                        val thumbFromTile = shortsLockup.optJSONObject("thumbnailViewModel")
                            ?.optJSONObject("thumbnailViewModel")
                            ?.optJSONObject("image")
                            ?.optJSONArray("sources")
                            ?.extractThumbUrl()
                            .orEmpty()

                        val thumbFromReel = reel?.optJSONObject("thumbnail")
                            ?.optJSONArray("thumbnails")
                            ?.extractThumbUrl()
                            .orEmpty()

                        val thumb = thumbFromTile.ifBlank { thumbFromReel }
                            .ifBlank { "https://i.ytimg.com/vi/$videoId/hqdefault.jpg" }

                        // The "chs_" prefix keeps short item ids apart from video item ids for the
                        // same video id.
                        out += KidsVideoItem(
                            id = "chs_${channelItem.channelId}_$videoId",
                            videoId = videoId,
                            canonicalId = videoId,
                            mediaId = videoId,
                            platform = "youtube",
                            itemType = "video",
                            contentFormat = "short",
                            embedUrl = buildYtEmbed(videoId),
                            title = title,
                            authorName = channelItem.title,
                            thumbnailUrl = thumb,
                            durationSec = 0,
                            groupId = "ch:${channelItem.channelId}",
                            groupName = channelItem.title
                        )
                    }
                }

                // reelItemRenderer nodes have a simpler shape: the headline simpleText or the
                // channel title supplies the title, and no duration is read.
                val reelItem = node.optJSONObject("reelItemRenderer")
                if (reelItem != null) {
                    val videoId = reelItem.optString("videoId").trim()
                    if (videoId.isNotBlank() && seen.add(videoId)) {
                        val title = reelItem.optJSONObject("headline")
                            ?.optString("simpleText")
                            .orEmpty()
                            .ifBlank { channelItem.title }

                        val thumb = reelItem.optJSONObject("thumbnail")
                            ?.optJSONArray("thumbnails")
                            ?.extractThumbUrl()
                            .orEmpty()
                            .ifBlank { "https://i.ytimg.com/vi/$videoId/hqdefault.jpg" }

                        out += KidsVideoItem(
                            id = "chs_${channelItem.channelId}_$videoId",
                            videoId = videoId,
                            canonicalId = videoId,
                            mediaId = videoId,
                            platform = "youtube",
                            itemType = "video",
                            contentFormat = "short",
                            embedUrl = buildYtEmbed(videoId),
                            title = title,
                            authorName = channelItem.title,
                            thumbnailUrl = thumb,
                            durationSec = 0,
                            groupId = "ch:${channelItem.channelId}",
                            groupName = channelItem.title
                        )
                    }
                }

                // Uses the same first-token-wins rule as the video walk.
                if (continuationHolder.value.isNullOrBlank()) {
                    val continuation = node.optJSONObject("continuationItemRenderer")
                        ?.optJSONObject("continuationEndpoint")
                        ?.optJSONObject("continuationCommand")
                        ?.optString("token")
                        ?.takeIf { it.isNotBlank() }
                    if (!continuation.isNullOrBlank()) continuationHolder.value = continuation
                }

                val keys = node.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Skipping these keys prevents a short's own subtree from being walked again.
                    if (key == "shortsLockupViewModel" || key == "reelItemRenderer") continue
                    parseShortsWalk(node.opt(key), channelItem, out, seen, continuationHolder)
                }
            }
            is JSONArray -> {
                for (i in 0 until node.length()) {
                    parseShortsWalk(node.opt(i), channelItem, out, seen, continuationHolder)
                }
            }
            else -> {}
        }
    }

    /**
     * Recognises playlist lockups and the gridPlaylistRenderer / playlistRenderer shapes, using
     * playlistId for de-duplication.
     */
    private fun parsePlaylistsWalk(
        node: Any?,
        channelItem: KidsChannelItem,
        out: MutableList<KidsVideoItem>,
        seen: MutableSet<String>,
        continuationHolder: TokenHolder
    ) {
        when (node) {
            is JSONObject -> {
                val lockupPlaylist = node.optJSONObject("lockupViewModel")
                // Only lockups whose contentType marks them as playlists are turned into items;
                // video lockups are ignored here.
                if (lockupPlaylist != null && lockupPlaylist.optString("contentType") == "LOCKUP_CONTENT_TYPE_PLAYLIST") {
                    val playlistId = lockupPlaylist.optString("contentId").trim()
                    if (playlistId.isNotBlank() && seen.add(playlistId)) {
                        val lockupMetadata = lockupPlaylist.optJSONObject("metadata")
                            ?.optJSONObject("lockupMetadataViewModel")
                        val title = lockupMetadata
                            ?.optJSONObject("title")
                            ?.optString("content")
                            .orEmpty()
                            .ifBlank { playlistId }

                        // No URL is built as a fallback here, so a playlist without this nested
                        // image path gets an empty thumbnailUrl.
                        val thumb = lockupPlaylist.optJSONObject("contentImage")
                            ?.optJSONObject("collectionThumbnailViewModel")
                            ?.optJSONObject("primaryThumbnail")
                            ?.optJSONObject("thumbnailViewModel")
                            ?.optJSONObject("image")
                            ?.optJSONArray("sources")
                            ?.extractThumbUrl()
                            .orEmpty()

                        // The "chp_" prefix marks playlist item ids. embedUrl is left empty
                        // because no embed URL is built for a playlist.
                        out += KidsVideoItem(
                            id = "chp_${channelItem.channelId}_$playlistId",
                            videoId = playlistId,
                            canonicalId = playlistId,
                            mediaId = playlistId,
                            platform = "youtube",
                            itemType = "playlist",
                            contentFormat = "standard",
                            embedUrl = "",
                            title = title,
                            authorName = channelItem.title,
                            thumbnailUrl = thumb,
                            durationSec = 0,
                            groupId = "ch:${channelItem.channelId}",
                            groupName = channelItem.title
                        )
                    }
                }

                // If a node has both keys, gridPlaylistRenderer is used and playlistRenderer on
                // that node is ignored.
                val playlistRenderer = node.optJSONObject("gridPlaylistRenderer")
                    ?: node.optJSONObject("playlistRenderer")

                if (playlistRenderer != null) {
                    val playlistId = playlistRenderer.optString("playlistId").trim()
                    if (playlistId.isNotBlank() && seen.add(playlistId)) {
                        val title = playlistRenderer.optJSONObject("title")
                            ?.extractRunText()
                            .orEmpty()
                            .ifBlank { playlistId }

                        // The second path is used only when the first path yields null, that is,
                        // when thumbnail.thumbnails is absent. An empty URL from an existing but
                        // empty array is kept.
                        val thumb = playlistRenderer.optJSONObject("thumbnail")
                            ?.optJSONArray("thumbnails")
                            ?.extractThumbUrl()
                            ?: playlistRenderer.optJSONArray("thumbnails")
                                ?.optJSONObject(0)
                                ?.optJSONArray("thumbnails")
                                ?.extractThumbUrl()
                                .orEmpty()

                        out += KidsVideoItem(
                            id = "chp_${channelItem.channelId}_$playlistId",
                            videoId = playlistId,
                            canonicalId = playlistId,
                            mediaId = playlistId,
                            platform = "youtube",
                            itemType = "playlist",
                            contentFormat = "standard",
                            embedUrl = "",
                            title = title,
                            authorName = channelItem.title,
                            thumbnailUrl = thumb,
                            durationSec = 0,
                            groupId = "ch:${channelItem.channelId}",
                            groupName = channelItem.title
                        )
                    }
                }

                // Uses the same first-token-wins rule as the other walks.
                if (continuationHolder.value.isNullOrBlank()) {
                    val continuation = node.optJSONObject("continuationItemRenderer")
                        ?.optJSONObject("continuationEndpoint")
                        ?.optJSONObject("continuationCommand")
                        ?.optString("token")
                        ?.takeIf { it.isNotBlank() }
                    if (!continuation.isNullOrBlank()) continuationHolder.value = continuation
                }

                val keys = node.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // lockupViewModel is skipped whatever its contentType, so nothing nested
                    // inside any lockup is walked.
                    if (key == "gridPlaylistRenderer" || key == "playlistRenderer" || key == "lockupViewModel") continue
                    parsePlaylistsWalk(node.opt(key), channelItem, out, seen, continuationHolder)
                }
            }
            is JSONArray -> {
                for (i in 0 until node.length()) {
                    parsePlaylistsWalk(node.opt(i), channelItem, out, seen, continuationHolder)
                }
            }
            else -> {}
        }
    }

    /**
     * Fetches the channel's Atom feed and builds one video item per entry that has a videoId. Any
     * failure returns an empty list rather than throwing.
     */
    private fun loadRssFallback(channelItem: KidsChannelItem): List<KidsVideoItem> {
        val xml = try {
            val req = Request.Builder()
                .url("https://www.youtube.com/feeds/videos.xml?channel_id=${channelItem.channelId}")
                .header("User-Agent", USER_AGENT)
                .build()
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) return emptyList()
                response.body?.string().orEmpty()
            }
        } catch (e: Exception) {
            return emptyList()
        }

        // A blank body never reaches the XML parser and gives an empty list.
        if (xml.isBlank()) return emptyList()

        return try {
            val parser: XmlPullParser = Xml.newPullParser()
            parser.setInput(StringReader(xml))

            val out = mutableListOf<KidsVideoItem>()
            var inEntry = false
            var currentVideoId = ""
            var currentTitle = ""

            // A pull-parser loop that tracks whether it is inside an entry and collects the
            // entry's videoId and title text until the closing entry tag.
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "entry" -> {
                                // The per-entry fields are reset so values from a previous entry
                                // cannot leak into one that lacks them.
                                inEntry = true
                                currentVideoId = ""
                                currentTitle = ""
                            }
                            "videoId" -> if (inEntry) currentVideoId = parser.nextText().trim()
                            "title" -> if (inEntry) currentTitle = parser.nextText().trim()
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // An entry is emitted only when a non-blank videoId was seen. A blank
                        // title falls back to the video id.
                        if (parser.name == "entry" && inEntry && currentVideoId.isNotBlank()) {
                            out += KidsVideoItem(
                                id = "chv_${channelItem.channelId}_$currentVideoId",
                                videoId = currentVideoId,
                                canonicalId = currentVideoId,
                                mediaId = currentVideoId,
                                platform = "youtube",
                                itemType = "video",
                                contentFormat = "standard",
                                embedUrl = buildYtEmbed(currentVideoId),
                                title = currentTitle.ifBlank { currentVideoId },
                                authorName = channelItem.title,
                                thumbnailUrl = "https://i.ytimg.com/vi/$currentVideoId/hqdefault.jpg",
                                groupId = "ch:${channelItem.channelId}",
                                groupName = channelItem.title
                            )
                            // Cleared so that an end tag outside an entry cannot emit an item.
                            inEntry = false
                        }
                    }
                }
                event = parser.next()
            }

            out
        } catch (e: Exception) {
            // A malformed document discards every entry parsed so far and returns an empty list.
            emptyList()
        }
    }

    /**
     * Reads "m:ss" or "h:mm:ss" into seconds. For example, "4:05" gives 245 and "1:02:03" gives
     * 3723, while "LIVE", "" or a single number give 0.
     */
    private fun parseDurationSec(value: String): Int {
        val parts = value.trim().split(":").mapNotNull { it.toIntOrNull() }
        return when (parts.size) {
            2 -> (parts[0] * 60) + parts[1]
            3 -> (parts[0] * 3600) + (parts[1] * 60) + parts[2]
            else -> 0
        }
    }

    /**
     * Every video and short item gets this privacy-enhanced embed URL with autoplay, inline
     * playback and related-video parameters, and with the origin set to the same embed host.
     */
    private fun buildYtEmbed(youtubeId: String): String {
        return "https://www.youtube-nocookie.com/embed/$youtubeId?autoplay=1&rel=0&modestbranding=1&playsinline=1&fs=1&iv_load_policy=3&origin=https://www.youtube-nocookie.com"
    }

    /**
     * Returns the url of the last element, trimmed. An empty array, a non-object last element or a
     * missing url gives "".
     */
    private fun JSONArray.extractThumbUrl(): String {
        if (this.length() == 0) return ""
        return optJSONObject(length() - 1)
            ?.optString("url")
            ?.trim()
            .orEmpty()
    }

    /**
     * Prefers simpleText. Otherwise it joins every runs[i].text with no separator and trims the
     * result, so runs "Part " and "1" give "Part 1". Missing both gives "".
     */
    private fun JSONObject.extractRunText(): String {
        val simple = optString("simpleText").trim()
        if (simple.isNotBlank()) return simple
        val runs = optJSONArray("runs") ?: return ""
        val sb = StringBuilder()
        for (i in 0 until runs.length()) {
            sb.append(runs.optJSONObject(i)?.optString("text").orEmpty())
        }
        return sb.toString().trim()
    }

    // Holds the first continuation token found while walking a browse response.
    private class TokenHolder {
        /**
         * Stays null when the walk finds no continuation token, and that null becomes
         * ChannelPageResult.continuationToken.
         */
        var value: String? = null
    }
}
