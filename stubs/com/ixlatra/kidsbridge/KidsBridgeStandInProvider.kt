// Stand-in for the parent app's content provider (authority com.ixlatra.kidsbridge), which feeds
// the kids app. It answers the contract KidsBridgeClient and ShortsDailyQuotaManager use:
// call "prepare_feed" / "sync_shorts_quota", query "feed" and "stream/<key>", and the
// "feed_stream" file, all computed from the stand-in data file (StandInData). Native stream and
// image URLs point at the YouTube stand-in's origin (system property kids.youtube.origin); without
// it, items of other platforms resolve to their embed only. Plain Android: tests register it with
// Robolectric (src/test/java/com/ixlatra/kids/StandIns.kt).
package com.ixlatra.kidsbridge

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.ixlatra.kids.YoutubeOrigin
import com.ixlatra.kids.standin.StandInData
import java.io.File
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject

class KidsBridgeStandInProvider : ContentProvider() {
    /** Shorts counts kept per date ("yyyy-MM-dd"): used to completed. */
    private val quota = HashMap<String, Pair<Int, Int>>()

    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = when (method) {
        "prepare_feed" -> {
            writeFeedFile()
            status("OK")
        }
        "sync_shorts_quota" -> syncShortsQuota(arg)
        else -> status("UNSUPPORTED_METHOD")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        val segments = uri.pathSegments
        return when {
            segments == listOf(FEED) -> row("OK", buildFeed().toString())
            segments.size == 2 && segments[0] == STREAM -> resolveStream(segments[1])
            else -> null
        }
    }

    override fun getType(uri: Uri): String? = when (uri.pathSegments.firstOrNull()) {
        FEED, FEED_STREAM -> "application/json"
        STREAM -> "vnd.android.cursor.item/vnd.com.ixlatra.kidsbridge.stream"
        else -> null
    }

    /** feed_stream: the feed prepare_feed wrote (written now if it was not prepared). */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        if (uri.pathSegments != listOf(FEED_STREAM)) throw FileNotFoundException(uri.toString())
        if (mode != "r") throw SecurityException("feed_stream is read-only")
        val file = synchronized(this) { feedFile().takeIf { it.isFile } ?: writeFeedFile() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    private fun feedFile() = File(requireNotNull(context).cacheDir, "kidsbridge-feed.json")

    /** Builds the feed anew and replaces the file in one rename, so a reader never sees half of it. */
    @Synchronized
    private fun writeFeedFile(): File {
        val target = feedFile()
        val tmp = File(target.parentFile, target.name + ".tmp")
        tmp.writeText(buildFeed().toString(), Charsets.UTF_8)
        if (!tmp.renameTo(target)) {
            tmp.copyTo(target, overwrite = true)
            tmp.delete()
        }
        return target
    }

    /** Merges the app's counts for a date with the kept ones (the larger of each) and answers them. */
    private fun syncShortsQuota(arg: String?): Bundle {
        val request = try {
            JSONObject(arg ?: return status("BAD_REQUEST"))
        } catch (e: Exception) {
            return status("BAD_REQUEST")
        }
        val date = request.optString("date")
        if (!DATE.matches(date)) return status("BAD_REQUEST")
        val merged = synchronized(quota) {
            val (keptUsed, keptCompleted) = quota[date] ?: (0 to 0)
            val used = maxOf(keptUsed, request.optInt("used", 0))
            val completed = maxOf(keptCompleted, request.optInt("completed", 0)).coerceAtMost(used)
            (used to completed).also { quota[date] = it }
        }
        return status("OK").apply {
            putInt("used", merged.first)
            putInt("completed", merged.second)
        }
    }

    private fun resolveStream(key: String): Cursor {
        val data = StandInData.instance
        val payload = JSONObject()
        val native = data.native(key)
        if (native != null) {
            val origin = origin()
            payload.put("platform", native.platform).put("embed_url", native.embedUrl)
            if (native.streamHeaders != null && origin != null) {
                payload.put("mode", "native")
                    .put("stream_url", "$origin/native/${Uri.encode(native.key)}.mp4")
                    .put("http_headers", JSONObject(native.streamHeaders))
            } else {
                payload.put("mode", "embed")
            }
            return row("OK", payload.toString())
        }
        // YouTube keys ("yt_<id>"): the app plays these through its own resolver; here only the embed.
        val video = data.video(key.removePrefix(YT_KEY_PREFIX)).takeIf { key.startsWith(YT_KEY_PREFIX) }
            ?: return row("NOT_FOUND", null)
        payload.put("platform", "youtube").put("mode", "embed").put("embed_url", youtubeEmbed(video.id))
        return row("OK", payload.toString())
    }

    /** The feed JSON, with the field names KidsBridgeClient's parser reads. */
    private fun buildFeed(): JSONObject {
        val data = StandInData.instance
        val origin = origin()
        val feed = JSONObject()
            .put("child_name", data.childName)
            .put("shorts_enabled", data.shortsEnabled)
            .put("shorts_daily_limit", data.shortsDailyLimit)
        feed.put("channels", JSONArray(data.channels.map { channel ->
            JSONObject()
                .put("id", "ch_" + channel.id)
                .put("channel_id", channel.id)
                .put("handle", channel.handle)
                .put("title", channel.title)
                .put("avatar_url", origin?.let { "$it/avatar/${channel.id}.jpg" } ?: "")
        }))
        feed.put("groups", JSONArray(data.groups.map { group ->
            JSONObject()
                .put("id", group.id)
                .put("name", group.name)
                .put("category", group.category)
                .put("videos", JSONArray(group.items.map { itemJson(data, it, origin) }))
        }))
        feed.put("shorts", JSONArray(data.shorts.map { itemJson(data, it, origin) }))
        feed.put("sites", JSONArray(data.sites.map { site ->
            JSONObject()
                .put("id", site.id)
                .put("name", site.name)
                .put("url", site.url)
                .put("primary_domain", site.primaryDomain)
                .put("extra_domains", JSONArray(site.extraDomains))
        }))
        return feed
    }

    /** One video object of the feed, from a data-file reference "yt:", "native:" or "playlist:". */
    private fun itemJson(data: StandInData, ref: String, origin: String?): JSONObject {
        val kind = ref.substringBefore(':')
        val id = ref.substringAfter(':')
        fun missing(): Nothing = error("standin-data.json: unknown reference $ref")
        return when (kind) {
            "yt" -> {
                val video = data.video(id) ?: missing()
                // video_id carries a "yt:" prefix; the app takes canonical_id from what follows it,
                // and the thumbnail from canonical_id.
                JSONObject()
                    .put("id", YT_KEY_PREFIX + video.id)
                    .put("video_id", "yt:" + video.id)
                    .put("platform", "youtube")
                    .put("content_format", if (video.short) "short" else "standard")
                    .put("embed_url", youtubeEmbed(video.id))
                    .put("title", video.title)
                    .put("author_name", data.channel(video.channelId)?.title ?: "")
                    .put("duration_sec", video.durationSec)
            }
            "playlist" -> {
                val playlist = data.playlist(id) ?: missing()
                JSONObject()
                    .put("id", "pl_" + playlist.id)
                    .put("video_id", playlist.id)
                    .put("canonical_id", playlist.id)
                    .put("platform", "youtube")
                    .put("item_type", "playlist")
                    .put("title", playlist.title)
                    .put("author_name", data.channel(playlist.channelId)?.title ?: "")
                    .put("thumbnail_url", playlist.videoIds.firstOrNull()?.let { "https://i.ytimg.com/vi/$it/hqdefault.jpg" } ?: "")
            }
            "native" -> {
                val item = data.native(id) ?: missing()
                JSONObject()
                    .put("id", item.key)
                    .put("media_id", item.key)
                    .put("video_id", item.videoId)
                    .put("platform", item.platform)
                    .put("content_format", if (item.short) "short" else "standard")
                    .put("embed_url", item.embedUrl)
                    .put("title", item.title)
                    .put("author_name", item.author)
                    .put("thumbnail_url", origin?.let { "$it/native/${Uri.encode(item.key)}.jpg" } ?: "")
                    .put("duration_sec", item.durationSec)
            }
            else -> missing()
        }
    }

    private fun origin(): String? = System.getProperty(YoutubeOrigin.PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    private fun youtubeEmbed(id: String) =
        "https://www.youtube-nocookie.com/embed/$id?autoplay=1&rel=0&modestbranding=1&playsinline=1"

    private fun status(value: String) = Bundle().apply { putString("status", value) }

    private fun row(status: String, payload: String?) =
        MatrixCursor(arrayOf("status", "payload")).apply { addRow(arrayOf<Any?>(status, payload)) }

    companion object {
        const val AUTHORITY = "com.ixlatra.kidsbridge"
        private const val FEED = "feed"
        private const val FEED_STREAM = "feed_stream"
        private const val STREAM = "stream"
        private const val YT_KEY_PREFIX = "yt_"
        private val DATE = Regex("""\d{4}-\d{2}-\d{2}""")
    }
}
