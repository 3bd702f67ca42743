/*
 * Fetches the videos of a YouTube playlist by posting JSON browse requests to the InnerTube
 * endpoint and walking each JSON reply for video entries. loadPlaylistVideos drives the flow: it
 * checks the in-memory cache, requests the first page through browsePlaylist, then follows
 * continuation tokens through browseContinuation. walkJsonNode parses each page into one shared
 * list and seen-id set. Both request paths build their body with buildBrowseBody and send it
 * through postBrowse, which turns any failure into null. Results are cached per playlist id only
 * when non-empty, so a failed load is retried on the next call.
 */
package com.ixlatra.kids

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * تحميل فيديوهات قائمة يوتيوب عبر InnerTube.
 */
object YoutubePlaylistLoader {
    /**
     * Sent as the User-Agent header on every browse request.
     */
    private const val USER_AGENT =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36"

    /**
     * Used both in the JSON client context and in the X-YouTube-Client-Version header, so the two
     * values always match.
     */
    private const val CLIENT_VERSION = "2.20240726.00.00"

    /**
     * One client is shared by all calls, and every request also passes through the YoutubeOrigin
     * interceptor.
     */
    private val client: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(YoutubeOrigin)
            .build()

    /**
     * Keyed by the raw playlist id and safe to read and write from several threads without extra
     * locking. Entries are never removed; a forced refresh replaces an entry only when it finds
     * videos.
     */
    private val cache = ConcurrentHashMap<String, List<KidsVideoItem>>()
    /**
     * Matches exactly 11 characters drawn from letters, digits, underscore and hyphen; any other
     * id found in the JSON is skipped.
     */
    private val VIDEO_ID_RE = Regex("^[a-zA-Z0-9_-]{11}$")

    fun loadPlaylistVideos(
        playlistId: String,
        forceRefresh: Boolean = false,
        maxVideos: Int = 500,
    ): List<KidsVideoItem> {
        // forceRefresh skips only this lookup, and the result below still overwrites the cached
        // entry.
        if (!forceRefresh) {
            val hit = cache[playlistId]
            if (hit != null && hit.isNotEmpty()) return hit
        }
        val list = ArrayList<KidsVideoItem>()
        val seen = HashSet<String>()
        try {
            // The browse id is the playlist id with a "VL" prefix, so "PL123" becomes "VLPL123".
            // If the first request fails, an empty list is returned and the cache is left
            // untouched.
            val root = browsePlaylist("VL$playlistId") ?: return emptyList()
            var token = walkJsonNode(root, playlistId, list, seen, maxVideos)
            var guard = 0
            // حد أقصى 20 صفحة متابعة، ويتوقف إذا لم تضف الصفحة فيديوهات جديدة.
            while (!token.isNullOrBlank() && list.size < maxVideos && guard < 20) {
                guard++
                val before = list.size
                // A failed continuation request ends paging but keeps the videos gathered so far.
                val more = browseContinuation(token) ?: break
                token = walkJsonNode(more, playlistId, list, seen, maxVideos)
                // A page that adds no new ids ends the loop, so a token that only repeats seen
                // videos cannot cycle until the 20-page guard.
                if (list.size == before) break
            }
        } catch (e: Exception) {
        }
        // Exceptions thrown while paging are swallowed above, so a partial list can still be
        // returned and cached here.
        if (list.isNotEmpty()) {
            cache[playlistId] = list
        }
        return list
    }

    private fun browsePlaylist(playlistBrowseId: String): JSONObject? {
        val body = buildBrowseBody(browseId = playlistBrowseId)
        return postBrowse(body)
    }

    private fun browseContinuation(continuation: String): JSONObject? {
        val body = buildBrowseBody(continuation = continuation)
        return postBrowse(body)
    }

    /**
     * Each caller sets only one of browseId or continuation, and null arguments are left out of
     * the JSON. The client context always asks for language "ar" and region "EG".
     */
    private fun buildBrowseBody(
        browseId: String? = null,
        continuation: String? = null,
    ): String {
        val root = JSONObject()
        val context = JSONObject()
        val client = JSONObject()
        client.put("clientName", "WEB")
        client.put("clientVersion", CLIENT_VERSION)
        client.put("hl", "ar")
        client.put("gl", "EG")
        context.put("client", client)
        root.put("context", context)
        browseId?.let { root.put("browseId", it) }
        continuation?.let { root.put("continuation", it) }
        return root.toString()
    }

    /**
     * A non-2xx status, a missing body, invalid JSON or an I/O error each yields null, and use
     * closes the response on every path.
     */
    private fun postBrowse(body: String): JSONObject? {
        val request =
            Request.Builder()
                .url("https://www.youtube.com/youtubei/v1/browse")
                .header("User-Agent", USER_AGENT)
                .header("Content-Type", "application/json")
                .header("X-YouTube-Client-Name", "1")
                .header("X-YouTube-Client-Version", CLIENT_VERSION)
                .header("Origin", "https://www.youtube.com")
                .header("Referer", "https://www.youtube.com/")
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val text = response.body?.string() ?: return null
                JSONObject(text)
            }
        } catch (e: Exception) {
            null
        }
    }

    // يجمع الفيديوهات من شجرة JSON ويعيد أول رمز متابعة (continuation) يجده.
    private fun walkJsonNode(
        node: Any?,
        playlistId: String,
        list: MutableList<KidsVideoItem>,
        seen: MutableSet<String>,
        maxVideos: Int,
    ): String? {
        // Returning null once the cap is reached also stops the walk from descending into the
        // remaining children.
        if (node == null || list.size >= maxVideos) return null
        var continuationToken: String? = null
        when (node) {
            is JSONObject -> {
                // One object may carry several of the three recognised shapes; seen ensures an id
                // is added once, with its title taken from the first shape checked.
                if (node.has("lockupViewModel")) {
                    val lvm = node.optJSONObject("lockupViewModel")
                    // A missing field gives an empty string, which fails the regex and is skipped.
                    val videoId = lvm?.optString("contentId", "").orEmpty()
                    if (VIDEO_ID_RE.matches(videoId) && seen.add(videoId)) {
                        val meta =
                            lvm?.optJSONObject("metadata")
                                ?.optJSONObject("lockupMetadataViewModel")
                        // Blank or missing titles fall back to the video id, and blank channels
                        // fall back to "YouTube".
                        val title =
                            meta?.optJSONObject("title")?.optString("content", "")
                                ?.takeIf { !it.isBlank() }
                                ?: videoId
                        val channel =
                            meta?.optJSONObject("metadata")
                                ?.optJSONObject("contentMetadataViewModel")
                                ?.optJSONArray("metadataRows")
                                ?.optJSONObject(0)
                                ?.optJSONArray("metadataParts")
                                ?.optJSONObject(0)
                                ?.optJSONObject("text")
                                ?.optString("content", "")
                                ?.takeIf { !it.isBlank() }
                                ?: "YouTube"
                        list.add(makeVideoItem(videoId, title, channel))
                    }
                }
                if (node.has("playlistVideoRenderer")) {
                    val pvr = node.optJSONObject("playlistVideoRenderer")
                    val videoId = pvr?.optString("videoId", "").orEmpty()
                    if (VIDEO_ID_RE.matches(videoId) && seen.add(videoId)) {
                        val title =
                            pvr?.optJSONObject("title")?.optJSONArray("runs")?.optJSONObject(0)?.optString("text", "")
                                ?.takeIf { !it.isBlank() }
                                ?: videoId
                        val channel =
                            pvr?.optJSONObject("shortBylineText")?.optJSONArray("runs")?.optJSONObject(0)?.optString("text", "")
                                ?.takeIf { !it.isBlank() }
                                ?: "YouTube"
                        list.add(makeVideoItem(videoId, title, channel))
                    }
                }
                if (node.has("watchEndpoint")) {
                    val we = node.optJSONObject("watchEndpoint")
                    val videoId = we?.optString("videoId", "").orEmpty()
                    val pid = we?.optString("playlistId", "").orEmpty()
                    // These entries count only when they point into the requested playlist. They
                    // carry no title, so a placeholder numbered by position is used: with four
                    // videos already listed, the new one gets number 5.
                    if (pid == playlistId && VIDEO_ID_RE.matches(videoId) && seen.add(videoId)) {
                        list.add(makeVideoItem(videoId, "فيديو #${list.size + 1}", "YouTube"))
                    }
                }
                // A token on this object takes priority over tokens in its children, because child
                // tokens only fill continuationToken while it is still empty.
                if (node.has("continuationCommand")) {
                    val token = node.optJSONObject("continuationCommand")?.optString("token", "").orEmpty()
                    if (!token.isBlank()) {
                        continuationToken = token
                    }
                }
                // Children are visited in the JSONObject's key order, and the first non-blank
                // token found in that order is kept.
                val keys = node.keys()
                while (keys.hasNext() && list.size < maxVideos) {
                    val token = walkJsonNode(node.opt(keys.next()), playlistId, list, seen, maxVideos)
                    if (!token.isNullOrBlank() && continuationToken.isNullOrEmpty()) {
                        continuationToken = token
                    }
                }
            }
            is JSONArray -> {
                var i = 0
                // Elements are walked in index order, and the walk stops as soon as the list
                // reaches maxVideos.
                while (i < node.length() && list.size < maxVideos) {
                    val token = walkJsonNode(node.opt(i), playlistId, list, seen, maxVideos)
                    if (!token.isNullOrBlank() && continuationToken.isNullOrEmpty()) {
                        continuationToken = token
                    }
                    i++
                }
            }
        }
        return continuationToken
    }

    /**
     * id and videoId both hold the video id, and the thumbnail URL is built from that id.
     */
    private fun makeVideoItem(videoId: String, title: String, channel: String): KidsVideoItem =
        KidsVideoItem(
            id = videoId,
            videoId = videoId,
            title = title,
            authorName = channel,
            thumbnailUrl = "https://i.ytimg.com/vi/$videoId/hqdefault.jpg",
            itemType = "video",
        )
}
