/*
 * Fetches a child's content feed (channels, short videos, video groups, websites) from another
 * app's content provider and resolves playable streams for single items, keeping a timed in-memory
 * stream cache. fetchFeed first calls prepare_feed and streams the JSON from the feed stream URI;
 * if that call gives no usable status, it queries the provider for a row of status and payload,
 * which can also redirect to the stream. Both paths end in parseFeedWithJsonReader, which uses
 * readVideoFromReader and the lenient JsonReader helpers to build a BridgeResult.Success.
 * resolveStream, getCachedStream and prefetchItemAsync share streamCache, and prefetching runs
 * resolveStream on a two-thread pool. Failures become BridgeResult.Error codes, through
 * statusToError for provider statuses, or an embed-mode fallback for streams.
 */
package com.ixlatra.kids

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.util.JsonToken
import java.io.BufferedInputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * A singleton, so streamCache and the prefetch pool are shared by every caller and thread in the
 * process.
 */
object KidsBridgeClient {
    /**
     * Target of the prepare_feed and sync_shorts_quota calls and of the cursor query that
     * fetchFeed falls back to.
     */
    private val BRIDGE_URI = Uri.parse("content://com.ixlatra.kidsbridge/feed")
    /**
     * Opened as a raw InputStream only after prepare_feed returns OK or the cursor row's status is
     * USE_STREAM.
     */
    private val FEED_STREAM_URI = Uri.parse("content://com.ixlatra.kidsbridge/feed_stream")

    /**
     * Pairs a resolution with the wall-clock time it was stored, so getCachedStream can measure
     * its age against STREAM_CACHE_TTL_MS.
     */
    data class CachedBridgeStream(
        val savedAtMs: Long,
        val res: StreamResolution,
    )

    /**
     * 18 minutes: 18 × 60 × 1000 = 1,080,000 ms.
     */
    private const val STREAM_CACHE_TTL_MS = 18 * 60 * 1000L
    /**
     * Keyed by the trimmed media key. It is a concurrent map because prefetch worker threads write
     * to it while other threads read it.
     */
    private val streamCache = ConcurrentHashMap<String, CachedBridgeStream>()

    // Background pool that resolves bridge streams for prefetching.
    private val streamPrefetchExecutor = Executors.newFixedThreadPool(2)

    /**
     * A JSON null is consumed and becomes an empty string, so callers can treat null and "" alike
     * with ifBlank. A number also comes back as its text, but an object or array makes nextString
     * throw, which fetchFeed reports as an EXCEPTION error.
     */
    private fun JsonReader.nextStringOrEmpty(): String {
        return if (peek() == JsonToken.NULL) {
            nextNull()
            ""
        } else {
            nextString()
        }
    }

    /**
     * Reads an int without failing on bad types, and always consumes the value so the enclosing
     * object loop stays aligned. For example, 12 gives 12, "15" gives 15, and "abc", null, true or
     * an object give the default.
     */
    private fun JsonReader.nextIntOrDefault(default: Int): Int {
        return when (peek()) {
            // If nextInt rejects a number, for example 3.5 or a value outside Int range, the token
            // is skipped and the default is used.
            JsonToken.NUMBER -> try {
                nextInt()
            } catch (e: Exception) {
                skipValue()
                default
            }
            // The string has already been consumed here, so an unparsable string only needs the
            // default.
            JsonToken.STRING -> nextString().toIntOrNull() ?: default
            JsonToken.NULL -> {
                nextNull()
                default
            }
            else -> {
                skipValue()
                default
            }
        }
    }

    /**
     * Only a real JSON boolean counts. The string "false" is skipped and yields the default, so a
     * feed sending it leaves shorts enabled.
     */
    private fun JsonReader.nextBooleanOrDefault(default: Boolean): Boolean {
        return when (peek()) {
            JsonToken.BOOLEAN -> nextBoolean()
            JsonToken.NULL -> {
                nextNull()
                default
            }
            else -> {
                skipValue()
                default
            }
        }
    }

    /**
     * Reads one video object and returns null when video_id is blank. The whole object is consumed
     * either way, so the callers' array loops can continue to the next element. The group defaults
     * are only starting values, and the callers in this object pass none.
     */
    private fun readVideoFromReader(
        reader: JsonReader,
        defaultGroupId: String = "",
        defaultGroupName: String = ""
    ): KidsVideoItem? {
        var id = ""
        var mediaId = ""
        var videoId = ""
        var canonicalId = ""
        // These defaults apply when a key is absent. When a key is present but null or blank, the
        // ifBlank calls below restore the same default.
        var platform = "youtube"
        var itemType = "video"
        var contentFormat = "standard"
        var embedUrl = ""
        var title = ""
        var authorName = ""
        var thumbnailUrl = ""
        var durationSec = 0
        var groupId = defaultGroupId
        var groupName = defaultGroupName

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order, and unknown keys are skipped so new fields from the
            // provider do not break parsing.
            when (reader.nextName()) {
                "id" -> id = reader.nextStringOrEmpty()
                "media_id" -> mediaId = reader.nextStringOrEmpty()
                "video_id" -> videoId = reader.nextStringOrEmpty()
                "canonical_id" -> canonicalId = reader.nextStringOrEmpty()
                "platform" -> platform = reader.nextStringOrEmpty().ifBlank { "youtube" }.lowercase()
                "item_type" -> itemType = reader.nextStringOrEmpty().ifBlank { "video" }
                "content_format" -> contentFormat = reader.nextStringOrEmpty().ifBlank { "standard" }
                "embed_url" -> embedUrl = reader.nextStringOrEmpty()
                "title" -> title = reader.nextStringOrEmpty()
                "author_name" -> authorName = reader.nextStringOrEmpty()
                "thumbnail_url" -> thumbnailUrl = reader.nextStringOrEmpty()
                "duration_sec" -> durationSec = reader.nextIntOrDefault(0)
                "group_id" -> groupId = reader.nextStringOrEmpty().ifBlank { groupId }
                "group_name" -> groupName = reader.nextStringOrEmpty().ifBlank { groupName }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // This check runs after endObject, so a rejected item still leaves the reader past its
        // closing brace.
        if (videoId.isBlank()) return null
        if (id.isBlank()) id = videoId
        if (canonicalId.isBlank()) {
            // Only the text after the first colon is kept: "yt:abc123" gives "abc123", and "a:b:c"
            // gives "b:c".
            canonicalId = if (videoId.contains(':')) videoId.substringAfter(':') else videoId
        }

        // A thumbnail is derived only for YouTube items that are not playlists, by putting
        // canonicalId into the standard YouTube image path. Every other case has no derived
        // thumbnail.
        val computedThumb = if (platform == "youtube" && itemType != "playlist") {
            "https://i.ytimg.com/vi/$canonicalId/hqdefault.jpg"
        } else {
            ""
        }

        // Fallback chains: mediaId falls back to id, which itself fell back to videoId. Title
        // falls back to videoId, and author falls back to the platform with a capital first letter
        // ("vimeo" becomes "Vimeo").
        return KidsVideoItem(
            id = id,
            mediaId = mediaId.ifBlank { id },
            videoId = videoId,
            canonicalId = canonicalId,
            platform = platform,
            itemType = itemType,
            contentFormat = contentFormat,
            embedUrl = embedUrl,
            title = title.ifBlank { videoId },
            authorName = authorName.ifBlank { platform.replaceFirstChar { it.uppercase() } },
            thumbnailUrl = thumbnailUrl.ifBlank { computedThumb },
            durationSec = durationSec,
            groupId = groupId,
            groupName = groupName
        )
    }

    /**
     * Parses the top-level feed object in a single forward pass. The reader must sit at the
     * object's start. Any array key set to null counts as empty, unknown keys are skipped, and a
     * malformed structure throws for fetchFeed to catch.
     */
    private fun parseFeedWithJsonReader(context: Context, reader: JsonReader): BridgeResult.Success {
        // Picks the Arabic or English text for the context through KidsI18n. This supplies the
        // localized default names below.
        fun tr(ar: String, en: String) = KidsI18n.tr(context, ar, en)

        val channels = mutableListOf<KidsChannelItem>()
        val shorts = mutableListOf<KidsVideoItem>()
        val groups = mutableListOf<KidsVideoGroupItem>()
        val sites = mutableListOf<KidsSiteItem>()
        // Used when child_name is missing, null or blank.
        var childName = tr("بطل", "Champ")
        var shortsEnabled = true
        var shortsDailyLimit = 0
        // Set only when "shorts" is a non-null array, even an empty one. It decides below whether
        // group videos can stand in for the shorts list.
        var hasTypedShortsPayload = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "child_name" -> {
                    val cn = reader.nextStringOrEmpty()
                    if (cn.isNotBlank()) childName = cn
                }
                "shorts_enabled" -> shortsEnabled = reader.nextBooleanOrDefault(true)
                "shorts_daily_limit" -> shortsDailyLimit = reader.nextIntOrDefault(0)
                "channels" -> {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                    } else {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            reader.beginObject()
                            var id = ""
                            var channelId = ""
                            var handle = ""
                            var title = ""
                            var avatarUrl = ""
                            var bannerUrl = ""
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "id" -> id = reader.nextStringOrEmpty()
                                    "channel_id" -> channelId = reader.nextStringOrEmpty().trim()
                                    "handle" -> handle = reader.nextStringOrEmpty()
                                    "title" -> title = reader.nextStringOrEmpty()
                                    "avatar_url" -> avatarUrl = reader.nextStringOrEmpty()
                                    "banner_url" -> bannerUrl = reader.nextStringOrEmpty()
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // Channels whose trimmed channel_id is blank are dropped. The other
                            // fields may be empty, with id and title falling back to channel_id.
                            if (channelId.isNotBlank()) {
                                channels.add(
                                    KidsChannelItem(
                                        id = id.ifBlank { channelId },
                                        channelId = channelId,
                                        handle = handle,
                                        title = title.ifBlank { channelId },
                                        avatarUrl = avatarUrl,
                                        bannerUrl = bannerUrl
                                    )
                                )
                            }
                        }
                        reader.endArray()
                    }
                }
                "shorts" -> {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                    } else {
                        // The flag is set before any element is read, so "shorts": [] still counts
                        // as a typed payload and suppresses the merge from groups.
                        hasTypedShortsPayload = true
                        reader.beginArray()
                        while (reader.hasNext()) {
                            readVideoFromReader(reader)?.let { shorts.add(it) }
                        }
                        reader.endArray()
                    }
                }
                "groups" -> {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                    } else {
                        reader.beginArray()
                        // Counts every group object, and the count serves as its id when "id" is
                        // missing or blank. For example, the third group without an id gets "2".
                        var groupIndex = 0
                        while (reader.hasNext()) {
                            var groupId = groupIndex.toString()
                            var groupName = tr("مجموعة", "Group")
                            var category = "general"
                            val videos = mutableListOf<KidsVideoItem>()

                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "id" -> {
                                        groupId = reader.nextStringOrEmpty().ifBlank { groupIndex.toString() }
                                    }
                                    "name" -> {
                                        groupName = reader.nextStringOrEmpty().ifBlank { tr("مجموعة", "Group") }
                                    }
                                    "category" -> {
                                        category = reader.nextStringOrEmpty().ifBlank { "general" }
                                    }
                                    "videos" -> {
                                        // A null "videos" leaves the group with an empty list; the
                                        // group itself is still added.
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.nextNull()
                                        } else {
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                readVideoFromReader(reader)?.let { videos.add(it) }
                                            }
                                            reader.endArray()
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()

                            // Videos with a blank group id or name take them from the enclosing
                            // group. This runs after the whole object is read, so it works even
                            // when "videos" comes before "id" or "name".
                            val normalizedVideos = videos.map { video ->
                                if (video.groupId.isBlank() || video.groupName.isBlank()) {
                                    video.copy(
                                        groupId = video.groupId.ifBlank { groupId },
                                        groupName = video.groupName.ifBlank { groupName }
                                    )
                                } else {
                                    video
                                }
                            }
                            groups.add(
                                KidsVideoGroupItem(
                                    id = groupId,
                                    name = groupName,
                                    category = category,
                                    videos = normalizedVideos
                                )
                            )
                            groupIndex++
                        }
                        reader.endArray()
                    }
                }
                "sites" -> {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                    } else {
                        reader.beginArray()
                        var siteIndex = 0
                        while (reader.hasNext()) {
                            // Sites use the same index fallback for their id. A site is added even
                            // when its url or primary_domain is missing.
                            var siteId = siteIndex.toString()
                            var siteName = tr("موقع", "Website")
                            var url = ""
                            var host = ""
                            val extraDomains = mutableListOf<String>()
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "id" -> siteId = reader.nextStringOrEmpty().ifBlank { siteIndex.toString() }
                                    "name" -> siteName = reader.nextStringOrEmpty().ifBlank { tr("موقع", "Website") }
                                    "url" -> url = reader.nextStringOrEmpty()
                                    "primary_domain" -> host = reader.nextStringOrEmpty()
                                    "extra_domains" -> {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.nextNull()
                                        } else {
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                // Domains are trimmed, and blank ones are skipped.
                                                val domain = reader.nextStringOrEmpty().trim()
                                                if (domain.isNotBlank()) {
                                                    extraDomains.add(domain)
                                                }
                                            }
                                            reader.endArray()
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            sites.add(
                                KidsSiteItem(
                                    id = siteId,
                                    name = siteName,
                                    url = url,
                                    primaryDomain = host,
                                    extraDomains = extraDomains
                                )
                            )
                            siteIndex++
                        }
                        reader.endArray()
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Without a typed shorts list, collect short-format videos from the groups.
        val mergedShorts = (shorts + groups.flatMap { group ->
            group.videos
                .filter { it.itemType == "video" && it.contentFormat == "short" }
                .map { video ->
                    video.copy(groupId = group.id, groupName = group.name)
                }
        }).distinctBy { it.videoId }
        // The typed list wins whenever it was sent, and disabled shorts also keep it, which is
        // empty if none was sent. Only when shorts are enabled and no typed array arrived is
        // mergedShorts used. There it holds the groups' videos with contentFormat "short",
        // relabelled with their group, and distinctBy keeps only the first copy of a videoId that
        // appears in two groups.
        val finalShorts = if (hasTypedShortsPayload || !shortsEnabled) {
            shorts
        } else {
            mergedShorts
        }

        return BridgeResult.Success(
            childName = childName,
            shortsEnabled = shortsEnabled,
            shortsDailyLimit = shortsDailyLimit,
            groups = groups,
            shorts = finalShorts,
            sites = sites,
            channels = channels
        )
    }

    /**
     * Blocking IPC plus JSON parsing. It returns Success or an Error whose code is
     * SIGNATURE_DENIED, EMPTY, BRIDGE_UNAVAILABLE, EXCEPTION or a status passed on by the
     * provider.
     */
    fun fetchFeed(context: Context): BridgeResult {
        fun tr(ar: String, en: String) = KidsI18n.tr(context, ar, en)

        // Stream-first path: ask the bridge to prepare the feed, then parse it
        // straight from FEED_STREAM_URI without reading it into a String.
        var prepareResultBundle: Bundle? = null
        try {
            // A SecurityException here returns at once without trying the cursor path.
            prepareResultBundle = context.contentResolver.call(BRIDGE_URI, "prepare_feed", null, null)
        } catch (e: SecurityException) {
            return BridgeResult.Error(
                "SIGNATURE_DENIED",
                tr("فشل التحقق من التوقيع الأمني مع تطبيق نذير", "Security signature check with Ixlatra failed")
            )
        } catch (e: Throwable) {
            // Any other failure falls through to the cursor query
        }

        val prepareStatus = prepareResultBundle?.getString("status")
        // A null bundle, a missing status or UNSUPPORTED_METHOD falls through to the cursor path.
        // Any other status other than OK ends the fetch without a cursor query.
        if (prepareStatus != null && prepareStatus != "UNSUPPORTED_METHOD") {
            if (prepareStatus != "OK") {
                return statusToError(context, prepareStatus)
            }
            return try {
                // A null stream from the resolver means no data, reported as EMPTY.
                val stream = context.contentResolver.openInputStream(FEED_STREAM_URI)
                    ?: return BridgeResult.Error("EMPTY", tr("لا توجد بيانات", "No data available"))
                // The stream is wrapped in a 32 KiB buffer unless it is already buffered, to cut
                // the number of reads on the pipe.
                val bis = if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 32 * 1024)
                // The nested use blocks close the reader chain and the buffered stream even when
                // parsing throws.
                bis.use { buf ->
                    val reader = JsonReader(InputStreamReader(buf, Charsets.UTF_8))
                    reader.use { parseFeedWithJsonReader(context, it) }
                }
            } catch (e: SecurityException) {
                BridgeResult.Error(
                    "SIGNATURE_DENIED",
                    tr("فشل التحقق من التوقيع الأمني مع تطبيق نذير", "Security signature check with Ixlatra failed")
                )
            } catch (e: Exception) {
                BridgeResult.Error("EXCEPTION", e.message ?: tr("حدث خطأ غير متوقع", "Unexpected error"))
            }
        }

        // Cursor path, used when prepare_feed gave no usable status
        return try {
            // A null cursor means the provider could not be resolved, reported as
            // BRIDGE_UNAVAILABLE.
            val cursor = context.contentResolver.query(BRIDGE_URI, null, null, null, null)
                ?: return BridgeResult.Error(
                    "BRIDGE_UNAVAILABLE",
                    tr(
                        "تطبيق نذير الأساسي غير مثبت أو لا يدعم الربط بعد",
                        "Main Ixlatra app is not installed or needs to be updated"
                    )
                )

            // The returns inside this block leave fetchFeed directly, and use still closes the
            // cursor first.
            cursor.use { c ->
                if (!c.moveToFirst()) {
                    return BridgeResult.Error(
                        "EMPTY",
                        tr("لا توجد بيانات", "No data available")
                    )
                }

                // Column 0 holds the status and column 1 the JSON. A null status becomes "ERROR"
                // and takes the generic message; a null payload becomes "{}" and parses into a
                // Success filled with defaults.
                val status = c.getString(0) ?: "ERROR"
                val payload = c.getString(1) ?: "{}"

                // The bridge can still ask for the payload to be read from the stream URI
                if (status == "USE_STREAM") {
                    // For USE_STREAM the row's payload is ignored, and the feed is parsed from the
                    // stream exactly as in the first path.
                    return try {
                        val streamRes = context.contentResolver.openInputStream(FEED_STREAM_URI)
                            ?: return BridgeResult.Error(
                                "EMPTY",
                                tr("لا توجد بيانات", "No data available")
                            )
                        val bis = if (streamRes is BufferedInputStream) streamRes else BufferedInputStream(streamRes, 32 * 1024)
                        bis.use { buf ->
                            val reader = JsonReader(InputStreamReader(buf, Charsets.UTF_8))
                            reader.use { parseFeedWithJsonReader(context, it) }
                        }
                    } catch (e: SecurityException) {
                        BridgeResult.Error(
                            "SIGNATURE_DENIED",
                            tr("فشل التحقق من التوقيع الأمني مع تطبيق نذير", "Security signature check with Ixlatra failed")
                        )
                    } catch (e: Exception) {
                        BridgeResult.Error("EXCEPTION", e.message ?: tr("حدث خطأ غير متوقع", "Unexpected error"))
                    }
                }

                if (status != "OK") {
                    return statusToError(context, status)
                }

                // A small or ordinary payload arrives inline in the cursor row and is parsed from
                // memory.
                JsonReader(StringReader(payload)).use { jsonReader ->
                    parseFeedWithJsonReader(context = context, reader = jsonReader)
                }
            }
        } catch (e: SecurityException) {
            BridgeResult.Error(
                "SIGNATURE_DENIED",
                tr("فشل التحقق من التوقيع الأمني مع تطبيق نذير", "Security signature check with Ixlatra failed")
            )
        } catch (e: Exception) {
            BridgeResult.Error("EXCEPTION", e.message ?: tr("حدث خطأ غير متوقع", "Unexpected error"))
        }
    }

    /**
     * Never throws. It returns a cached entry, the provider's answer, or an embed-mode fallback
     * built from the hints. Only answers with a non-blank stream URL are cached, so embed-only
     * items query the provider on every call.
     */
    fun resolveStream(
        context: Context,
        key: String,
        fallbackEmbedUrl: String,
        platformHint: String
    ): StreamResolution {
        // The same trimmed key is used for the cache lookup, the URI and the cache write, so "
        // abc" and "abc" share one entry.
        val cleanKey = key.trim()
        getCachedStream(cleanKey)?.let { return it }

        val fallback = StreamResolution(
            platform = platformHint,
            mode = "embed",
            streamUrl = "",
            httpHeaders = emptyMap(),
            embedUrl = fallbackEmbedUrl
        )

        return try {
            // Encoding keeps the key a single path segment: "a/b" becomes "a%2Fb".
            val uri = Uri.parse(
                "content://com.ixlatra.kidsbridge/stream/${Uri.encode(cleanKey)}"
            )
            val cursor = context.contentResolver.query(uri, null, null, null, null)
                ?: return fallback

            cursor.use { c ->
                if (!c.moveToFirst()) return fallback
                // A missing status or payload, an empty cursor or a status other than OK all give
                // the fallback instead of an error.
                val status = c.getString(0) ?: return fallback
                val payload = c.getString(1) ?: return fallback
                if (status != "OK") return fallback

                // An invalid payload throws here and is turned into the fallback by the catch
                // below.
                val json = JSONObject(payload)
                val headerMap = mutableMapOf<String, String>()
                // Blank header values are dropped; non-string values come through optString as
                // text.
                val headers = json.optJSONObject("http_headers")
                if (headers != null) {
                    val keys = headers.keys()
                    while (keys.hasNext()) {
                        val headerKey = keys.next()
                        val value = headers.optString(headerKey, "")
                        if (value.isNotBlank()) {
                            headerMap[headerKey] = value
                        }
                    }
                }

                // Missing fields take the caller's platform hint, "embed" mode and the fallback
                // embed URL.
                StreamResolution(
                    platform = json.optString("platform", platformHint),
                    mode = json.optString("mode", "embed"),
                    streamUrl = json.optString("stream_url", ""),
                    httpHeaders = headerMap,
                    embedUrl = json.optString("embed_url", fallbackEmbedUrl)
                ).also { resolved ->
                    if (cleanKey.isNotBlank() && resolved.streamUrl.isNotBlank()) {
                        streamCache[cleanKey] = CachedBridgeStream(System.currentTimeMillis(), resolved)
                    }
                }
            }
        } catch (_: Exception) {
            fallback
        }
    }

    /**
     * Warms the stream for [item] in the background. YouTube items go to
     * [YoutubeStreamResolver]; other platforms are resolved through the bridge
     * and cached. With [withRangeProbe], native streams also get their leading
     * bytes pre-cached by [KidsFastMediaEngine].
     */
    fun prefetchItemAsync(context: Context, item: KidsVideoItem, withRangeProbe: Boolean = false) {
        // Playlists are never prefetched on either path.
        if (item.itemType == "playlist") return

        if (item.platform == "youtube") {
            // YouTube prefetching is keyed by canonicalId, or by videoId when that is blank.
            val ytKey = item.canonicalId.ifBlank { item.videoId }
            YoutubeStreamResolver.prefetchAsync(ytKey, withRangeProbe)
            return
        }

        // Trimmed mediaId, falling back to id. This matches the key resolveStream caches under, so
        // a prefetch here is a cache hit for a later resolveStream call with the same key.
        val key = item.mediaId.ifBlank { item.id }.trim()
        if (key.isBlank()) return

        // Already cached: only the leading bytes may still need pre-caching.
        getCachedStream(key)?.let { cachedRes ->
            if (withRangeProbe && cachedRes.mode == "native" && cachedRes.streamUrl.isNotBlank()) {
                KidsFastMediaEngine.precacheLeadingBytesAsync(
                    context,
                    "br_$key",
                    cachedRes.streamUrl,
                    defaultRequestProperties = cachedRes.httpHeaders
                )
            }
            // A cached item never reaches the executor, so repeated prefetches within the TTL cost
            // only a map lookup.
            return
        }

        // The application context is used so that a task waiting in the queue does not hold a
        // reference to an Activity.
        val appCtx = context.applicationContext
        try {
            streamPrefetchExecutor.execute {
                // Errors on the worker thread are swallowed, and a failed resolution just leaves
                // the cache empty for this key.
                runCatching {
                    val resolved = resolveStream(
                        context = appCtx,
                        key = key,
                        fallbackEmbedUrl = item.embedUrl,
                        platformHint = item.platform
                    )
                    if (withRangeProbe && resolved.mode == "native" && resolved.streamUrl.isNotBlank()) {
                        KidsFastMediaEngine.precacheLeadingBytesAsync(
                            context = appCtx,
                            cacheKey = "br_$key",
                            seedUri = resolved.streamUrl,
                            defaultRequestProperties = resolved.httpHeaders
                        )
                    }
                }
            }
        } catch (_: Throwable) {
            // The executor rejected the task; prefetching is best effort.
        }
    }

    /**
     * Returns an entry only while it is younger than the TTL. An entry saved at time t is served
     * at t+17 min; at t+18 min its age, 1,080,000 ms, is not below the limit, so it is removed and
     * null is returned.
     */
    fun getCachedStream(key: String): StreamResolution? {
        val cleanKey = key.trim()
        if (cleanKey.isBlank()) return null
        val cached = streamCache[cleanKey] ?: return null
        val ageMs = System.currentTimeMillis() - cached.savedAtMs
        if (ageMs < STREAM_CACHE_TTL_MS) {
            return cached.res
        }
        // The two-argument remove deletes the entry only if it is still the stale one, so a fresh
        // result written meanwhile by a prefetch thread survives.
        streamCache.remove(cleanKey, cached)
        return null
    }

    /**
     * Removes the entry regardless of its age, so the next resolveStream call queries the provider
     * again.
     */
    fun evictCachedStream(key: String) {
        val cleanKey = key.trim()
        if (cleanKey.isBlank()) return
        streamCache.remove(cleanKey)
    }

    /**
     * Sends the local counts as a JSON string argument and returns the provider's (used,
     * completed) pair, using the sent values for any key the reply lacks. A null reply, a status
     * other than OK, or any throwable gives null.
     */
    fun syncShortsQuota(context: Context, date: String, used: Int, completed: Int): Pair<Int, Int>? {
        return try {
            val payload = JSONObject()
                .put("date", date)
                .put("used", used)
                .put("completed", completed)
                .toString()
            val res = context.contentResolver.call(BRIDGE_URI, "sync_shorts_quota", payload, null)
            if (res?.getString("status") == "OK") {
                Pair(
                    res.getInt("used", used),
                    res.getInt("completed", completed)
                )
            } else null
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * The status becomes the error code unchanged. NOT_PAIRED and NETWORK_ERROR get specific
     * messages, and any other status is embedded in a generic one, so "ERROR" reads "Could not
     * load content (ERROR)".
     */
    private fun statusToError(context: Context, status: String): BridgeResult.Error {
        fun tr(ar: String, en: String) = KidsI18n.tr(context, ar, en)

        val message = when (status) {
            "NOT_PAIRED" -> tr(
                "تطبيق نذير غير مربوط بحساب الأب بعد",
                "Ixlatra is not paired to a parent account yet"
            )
            "NETWORK_ERROR" -> tr(
                "تعذر الاتصال بالسيرفر، تأكد من الإنترنت",
                "Could not reach server — check internet connection"
            )
            else -> tr(
                "تعذر جلب المحتوى ($status)",
                "Could not load content ($status)"
            )
        }
        return BridgeResult.Error(status, message)
    }
}
