// Stand-in for YouTube (www.youtube.com, m.youtube.com, i.ytimg.com and the media hosts): a small
// HTTP server on 127.0.0.1 that the app reaches through the system property kids.youtube.origin
// (YoutubeOrigin). Built from the stand-in data file (StandInData), it answers InnerTube browse
// (playlists; channel videos / shorts / playlists tabs, in pages with continuation tokens it mints),
// InnerTube player, the channel RSS feed, placeholder thumbnails and deterministic media bytes with
// Range support, plus the native streams of other platforms that KidsBridgeStandInProvider hands out.
package com.ixlatra.kids.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater
import org.json.JSONArray
import org.json.JSONObject

/**
 * Browse lists come in pages of pageSize items, 3 by default, with a continuation item after every
 * page but the last; YouTube's own channel and playlist pages carry far more items per request.
 */
class YoutubeStandInServer(private val data: StandInData = StandInData.instance, private val pageSize: Int = 3) {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val bodies = ConcurrentHashMap<String, ByteArray>()

    /** "http://127.0.0.1:<port>" once started. */
    lateinit var origin: String
        private set

    @Synchronized
    fun start(): YoutubeStandInServer {
        check(server == null) { "already started" }
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "youtube-standin").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = pool
        http.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            } finally {
                exchange.close()
            }
        }
        http.start()
        origin = "http://127.0.0.1:${http.address.port}"
        server = http
        executor = pool
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val method = ex.requestMethod
        when {
            method == "POST" && path == "/youtubei/v1/browse" -> browse(ex, readJson(ex) ?: return badRequest(ex))
            method == "POST" && path == "/youtubei/v1/player" -> player(ex, readJson(ex) ?: return badRequest(ex))
            method == "GET" && path == "/feeds/videos.xml" -> rss(ex)
            method != "GET" && method != "HEAD" -> send(ex, 405, "text/plain", ByteArray(0))
            else -> {
                val m = MEDIA.matchEntire(path) ?: return send(ex, 404, "text/plain", ByteArray(0))
                val g = m.groupValues
                val (dir, name, ext) = if (g[1].isNotEmpty()) Triple(g[1], g[2], g[3]) else Triple(g[4], g[5], g[6])
                val id = URLDecoder.decode(name, "UTF-8")
                when {
                    dir == "vi" && ext == "jpg" && data.video(id) != null -> image(ex, "vi/$id")
                    dir == "avatar" && ext == "jpg" && data.channel(id) != null -> image(ex, "avatar/$id")
                    dir == "native" && ext == "jpg" && data.native(id) != null -> image(ex, "native/$id")
                    dir == "media" && ext == "mp4" -> youtubeMedia(ex, id)
                    dir == "native" && ext == "mp4" -> nativeMedia(ex, id)
                    else -> send(ex, 404, "text/plain", ByteArray(0))
                }
            }
        }
    }

    // ---- InnerTube browse ------------------------------------------------------------------

    private fun browse(ex: HttpExchange, body: JSONObject) {
        val continuation = body.optString("continuation")
        if (continuation.isNotEmpty()) {
            // A token here is only kind, list id and offset, joined by NUL characters and encoded
            // as unpadded base64url. Anything that does not split into those three parts gets a
            // 400, including YouTube's own continuation tokens, which are encoded protobuf.
            val page = PageRef.decode(continuation) ?: return badRequest(ex)
            val items = pageItems(page) ?: return badRequest(ex)
            val answer = JSONObject().put("onResponseReceivedActions", JSONArray().put(
                JSONObject().put("appendContinuationItemsAction", JSONObject().put("continuationItems", items))
            ))
            return sendJson(ex, 200, answer)
        }
        val browseId = body.optString("browseId")
        if (browseId.startsWith("VL")) {
            val playlist = data.playlist(browseId.removePrefix("VL")) ?: return notFound(ex)
            val items = pageItems(PageRef(PageRef.PLAYLIST, playlist.id, 0))!!
            return sendJson(ex, 200, JSONObject()
                .put("metadata", JSONObject().put("playlistMetadataRenderer", JSONObject().put("title", playlist.title)))
                .put("contents", tabs(JSONObject().put("tabRenderer", JSONObject()
                    .put("selected", true)
                    .put("content", section(JSONObject().put("playlistVideoListRenderer", JSONObject()
                        .put("playlistId", playlist.id)
                        .put("contents", items))))))))
        }
        val channel = data.channel(browseId) ?: return notFound(ex)
        // Empty params select the videos tab here, where YouTube answers a bare channel browse
        // with its Home tab. Only the videos, shorts and playlists tabs exist, so params naming
        // any other tab get a 400.
        val tab = tabName(body.optString("params")) ?: return badRequest(ex)
        val items = pageItems(PageRef(tab, channel.id, 0)) ?: return badRequest(ex)
        val tabs = JSONArray()
        for ((name, params) in CHANNEL_TABS) {
            val renderer = JSONObject()
                .put("title", name.replaceFirstChar { it.uppercase() })
                .put("selected", name == tab)
                .put("endpoint", JSONObject().put("browseEndpoint", JSONObject().put("browseId", channel.id).put("params", params)))
            if (name == tab) renderer.put("content", JSONObject().put("richGridRenderer", JSONObject().put("contents", items)))
            tabs.put(JSONObject().put("tabRenderer", renderer))
        }
        sendJson(ex, 200, JSONObject()
            .put("metadata", JSONObject().put("channelMetadataRenderer", JSONObject()
                .put("title", channel.title).put("externalId", channel.id).put("vanityChannelUrl", "http://www.youtube.com/${channel.handle}")))
            .put("contents", JSONObject().put("twoColumnBrowseResultsRenderer", JSONObject().put("tabs", tabs))))
    }

    /** One page of a list, followed by a continuation item when the list goes on; null for an unknown list. */
    private fun pageItems(page: PageRef): JSONArray? {
        val all: List<JSONObject> = when (page.kind) {
            PageRef.PLAYLIST -> {
                val playlist = data.playlist(page.id) ?: return null
                playlist.videoIds.mapIndexedNotNull { i, id -> data.video(id)?.let { playlistVideo(it, playlist, i) } }
            }
            "videos" -> data.uploads(page.id, shorts = false).map { richItem(JSONObject().put("lockupViewModel", videoLockup(it))) }
            "shorts" -> data.uploads(page.id, shorts = true).map { richItem(JSONObject().put("shortsLockupViewModel", shortsLockup(it))) }
            "playlists" -> data.channelPlaylists(page.id).map { richItem(JSONObject().put("lockupViewModel", playlistLockup(it))) }
            else -> return null
        }
        if (data.channel(page.id) == null && page.kind != PageRef.PLAYLIST) return null
        if (page.offset < 0 || page.offset > all.size) return null
        val end = minOf(all.size, page.offset + pageSize)
        val out = JSONArray()
        all.subList(page.offset, end).forEach { out.put(it) }
        if (end < all.size) {
            out.put(JSONObject().put("continuationItemRenderer", JSONObject()
                .put("trigger", "CONTINUATION_TRIGGER_ON_ITEM_SHOWN")
                .put("continuationEndpoint", JSONObject().put("continuationCommand", JSONObject()
                    .put("token", page.copy(offset = end).encode())
                    .put("request", "CONTINUATION_REQUEST_TYPE_BROWSE")))))
        }
        return out
    }

    private fun playlistVideo(video: StandInData.Video, playlist: StandInData.Playlist, index: Int) =
        JSONObject().put("playlistVideoRenderer", JSONObject()
            .put("videoId", video.id)
            .put("title", runs(video.title))
            .put("shortBylineText", runs(channelTitle(video.channelId)))
            .put("index", JSONObject().put("simpleText", (index + 1).toString()))
            .put("lengthSeconds", video.durationSec.toString())
            .put("lengthText", JSONObject().put("simpleText", clock(video.durationSec)))
            .put("thumbnail", thumbs(thumbUrl(video.id)))
            .put("isPlayable", video.playable)
            .put("navigationEndpoint", JSONObject().put("watchEndpoint", JSONObject()
                .put("videoId", video.id).put("playlistId", playlist.id).put("index", index))))

    private fun videoLockup(video: StandInData.Video) = JSONObject()
        .put("contentId", video.id)
        .put("contentType", "LOCKUP_CONTENT_TYPE_VIDEO")
        .put("contentImage", JSONObject().put("thumbnailViewModel", JSONObject()
            .put("image", sources(thumbUrl(video.id)))
            .put("overlays", JSONArray().put(JSONObject().put("thumbnailBottomOverlayViewModel", JSONObject()
                .put("badges", JSONArray().put(JSONObject().put("thumbnailBadgeViewModel", JSONObject()
                    .put("text", clock(video.durationSec))))))))))
        .put("metadata", lockupMetadata(video.title, channelTitle(video.channelId)))

    private fun shortsLockup(video: StandInData.Video) = JSONObject()
        .put("entityId", "shorts-shelf-item-${video.id}")
        .put("accessibilityText", "${video.title}, ${video.durationSec} seconds - play Short")
        .put("thumbnailViewModel", JSONObject().put("thumbnailViewModel", JSONObject().put("image", sources(thumbUrl(video.id)))))
        .put("onTap", JSONObject().put("innertubeCommand", JSONObject().put("reelWatchEndpoint", JSONObject()
            .put("videoId", video.id)
            .put("thumbnail", thumbs(thumbUrl(video.id))))))
        .put("overlayMetadata", JSONObject().put("primaryText", JSONObject().put("content", video.title)))

    private fun playlistLockup(playlist: StandInData.Playlist) = JSONObject()
        .put("contentId", playlist.id)
        .put("contentType", "LOCKUP_CONTENT_TYPE_PLAYLIST")
        .put("contentImage", JSONObject().put("collectionThumbnailViewModel", JSONObject()
            .put("primaryThumbnail", JSONObject().put("thumbnailViewModel", JSONObject()
                .put("image", sources(playlist.videoIds.firstOrNull()?.let { thumbUrl(it) } ?: ""))
                .put("overlays", JSONArray().put(JSONObject().put("thumbnailOverlayBadgeViewModel", JSONObject()
                    .put("thumbnailBadges", JSONArray().put(JSONObject().put("thumbnailBadgeViewModel", JSONObject()
                        .put("text", "${playlist.videoIds.size} videos")))))))))))
        .put("metadata", lockupMetadata(playlist.title, channelTitle(playlist.channelId)))

    private fun lockupMetadata(title: String, byline: String) = JSONObject().put("lockupMetadataViewModel", JSONObject()
        .put("title", JSONObject().put("content", title))
        .put("metadata", JSONObject().put("contentMetadataViewModel", JSONObject()
            .put("metadataRows", JSONArray().put(JSONObject()
                .put("metadataParts", JSONArray().put(JSONObject().put("text", JSONObject().put("content", byline)))))))))

    /** The tab a channel browse asks for: params is base64 (maybe URL-encoded) protobuf, field 2 the tab name. */
    private fun tabName(params: String): String? {
        if (params.isEmpty()) return "videos"
        val bytes = try {
            Base64.getUrlDecoder().decode(URLDecoder.decode(params.replace("+", "%2B"), "UTF-8").replace('+', '-').replace('/', '_').trimEnd('='))
        } catch (e: IllegalArgumentException) {
            return null
        }
        if (bytes.size < 2 || bytes[0].toInt() != 0x12) return null
        val length = bytes[1].toInt()
        if (length < 0 || 2 + length > bytes.size) return null
        return String(bytes, 2, length, Charsets.UTF_8).takeIf { name -> CHANNEL_TABS.any { it.first == name } }
    }

    // ---- InnerTube player ------------------------------------------------------------------

    private fun player(ex: HttpExchange, body: JSONObject) {
        val video = data.video(body.optString("videoId"))
        // A playable video gets a single progressive 360p format, itag 18, whose URL is this
        // server's own /media path, and an empty adaptiveFormats list. YouTube's player answers
        // also list adaptive video and audio formats, served from its own media hosts.
        val answer = when {
            video == null -> JSONObject().put("playabilityStatus", JSONObject()
                .put("status", "ERROR").put("reason", "This video is unavailable"))
            !video.playable -> JSONObject().put("playabilityStatus", JSONObject()
                .put("status", "UNPLAYABLE").put("reason", "Playback on other websites has been disabled by the video owner"))
            else -> JSONObject()
                .put("playabilityStatus", JSONObject().put("status", "OK"))
                .put("streamingData", JSONObject()
                    .put("expiresInSeconds", "21540")
                    .put("formats", JSONArray().put(JSONObject()
                        .put("itag", 18)
                        .put("url", "$origin/media/${video.id}.mp4")
                        .put("mimeType", "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"")
                        .put("width", 640)
                        .put("height", 360)
                        .put("bitrate", 500000)
                        .put("contentLength", mediaBody("media/${video.id}", video.durationSec).size.toString())
                        .put("approxDurationMs", (video.durationSec * 1000L).toString())))
                    .put("adaptiveFormats", JSONArray()))
                .put("videoDetails", JSONObject()
                    .put("videoId", video.id)
                    .put("title", video.title)
                    .put("lengthSeconds", video.durationSec.toString())
                    .put("channelId", video.channelId)
                    .put("author", channelTitle(video.channelId)))
        }
        sendJson(ex, 200, answer)
    }

    // ---- RSS, images, media ----------------------------------------------------------------

    private fun rss(ex: HttpExchange) {
        val channelId = query(ex)["channel_id"].orEmpty()
        val channel = data.channel(channelId) ?: return notFound(ex)
        val xml = StringBuilder()
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        xml.append("<feed xmlns:yt=\"http://www.youtube.com/xml/schemas/2015\" xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns=\"http://www.w3.org/2005/Atom\">\n")
        xml.append(" <id>yt:channel:").append(esc(channel.id.removePrefix("UC"))).append("</id>\n")
        xml.append(" <yt:channelId>").append(esc(channel.id)).append("</yt:channelId>\n")
        xml.append(" <title>").append(esc(channel.title)).append("</title>\n")
        // Entries carry only ids, title, link and author. YouTube's feed entries also have
        // published and updated times and a media:group with thumbnail and description.
        for (video in data.uploads(channel.id, shorts = false).take(15)) {
            xml.append(" <entry>\n")
            xml.append("  <id>yt:video:").append(esc(video.id)).append("</id>\n")
            xml.append("  <yt:videoId>").append(esc(video.id)).append("</yt:videoId>\n")
            xml.append("  <yt:channelId>").append(esc(channel.id)).append("</yt:channelId>\n")
            xml.append("  <title>").append(esc(video.title)).append("</title>\n")
            xml.append("  <link rel=\"alternate\" href=\"https://www.youtube.com/watch?v=").append(esc(video.id)).append("\"/>\n")
            xml.append("  <author><name>").append(esc(channel.title)).append("</name></author>\n")
            xml.append(" </entry>\n")
        }
        xml.append("</feed>\n")
        send(ex, 200, "application/atom+xml; charset=UTF-8", xml.toString().toByteArray(Charsets.UTF_8))
    }

    private fun image(ex: HttpExchange, name: String) {
        // Thumbnails are PNG bytes sent as image/png even on .jpg paths, and the same picture
        // answers every size name under /vi/<id>/. i.ytimg.com sends JPEG scaled to the size asked
        // for.
        send(ex, 200, "image/png", bodies.getOrPut("img:$name") { placeholderPng(name) })
    }

    private fun youtubeMedia(ex: HttpExchange, id: String) {
        val video = data.video(id) ?: return send(ex, 404, "text/plain", ByteArray(0))
        if (!video.playable) return send(ex, 403, "text/plain", ByteArray(0))
        sendRange(ex, mediaBody("media/$id", video.durationSec))
    }

    /** A native stream answers only requests that carry the headers the bridge handed out with it. */
    private fun nativeMedia(ex: HttpExchange, key: String) {
        val item = data.native(key)
        val headers = item?.streamHeaders ?: return send(ex, 404, "text/plain", ByteArray(0))
        if (headers.any { (k, v) -> ex.requestHeaders.getFirst(k) != v }) return send(ex, 403, "text/plain", ByteArray(0))
        sendRange(ex, mediaBody("native/$key", item.durationSec))
    }

    private fun sendRange(ex: HttpExchange, body: ByteArray) {
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        val range = ex.requestHeaders.getFirst("Range") ?: return send(ex, 200, "video/mp4", body)
        val m = RANGE.matchEntire(range.trim())
        val total = body.size.toLong()
        val span: LongRange? = when {
            m == null -> null
            m.groupValues[1].isEmpty() && m.groupValues[2].isNotEmpty() -> {
                val suffix = m.groupValues[2].toLong()
                if (suffix == 0L) null else maxOf(0L, total - suffix) until total
            }
            m.groupValues[1].isNotEmpty() -> {
                val start = m.groupValues[1].toLong()
                val end = m.groupValues[2].toLongOrNull()?.coerceAtMost(total - 1) ?: (total - 1)
                if (start >= total || end < start) null else start..end
            }
            else -> null
        }
        if (span == null) {
            ex.responseHeaders.add("Content-Range", "bytes */$total")
            return send(ex, 416, "text/plain", ByteArray(0))
        }
        ex.responseHeaders.add("Content-Range", "bytes ${span.first}-${span.last}/$total")
        send(ex, 206, "video/mp4", body.copyOfRange(span.first.toInt(), span.last.toInt() + 1))
    }

    /**
     * A deterministic body standing for a video file: an MP4 "ftyp" box, then one "free" box of
     * bytes drawn from the name (no picture in it; it is fetched, not decoded). Longer clips give
     * longer bodies.
     */
    private fun mediaBody(name: String, durationSec: Int): ByteArray = bodies.getOrPut("mp4:$name") {
        val size = 64 * 1024 + durationSec.coerceAtLeast(1) * 1024
        val out = ByteBuffer.allocate(size)
        out.putInt(24).put("ftypisom".toByteArray()).putInt(0x200).put("isommp41".toByteArray())
        out.putInt(size - 24).put("free".toByteArray())
        var x = name.hashCode().toLong() or 1L
        while (out.hasRemaining()) {
            x = x xor (x shl 13); x = x xor (x ushr 7); x = x xor (x shl 17)
            out.put((x ushr 24).toByte())
        }
        out.array()
    }

    /** A 480x360 PNG in one colour drawn from the name, with a darker band at the bottom. */
    private fun placeholderPng(name: String): ByteArray {
        val w = 480
        val h = 360
        val hash = name.hashCode()
        val rgb = intArrayOf(96 + (hash and 0x7f), 96 + ((hash ushr 8) and 0x7f), 96 + ((hash ushr 16) and 0x7f))
        val raw = ByteArray((w * 3 + 1) * h)
        var p = 0
        for (y in 0 until h) {
            raw[p++] = 0
            val shade = if (y >= h * 3 / 4) 2 else 1
            for (x in 0 until w) for (c in 0..2) raw[p++] = (rgb[c] / shade).toByte()
        }
        val deflater = Deflater()
        deflater.setInput(raw)
        deflater.finish()
        val idat = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf))
        deflater.end()
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array()
        chunk(png, "IHDR", ihdr)
        chunk(png, "IDAT", idat.toByteArray())
        chunk(png, "IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, body: ByteArray) {
        val crc = CRC32()
        crc.update(type.toByteArray())
        crc.update(body)
        out.write(ByteBuffer.allocate(4).putInt(body.size).array())
        out.write(type.toByteArray())
        out.write(body)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }

    // ---- helpers ---------------------------------------------------------------------------

    private fun channelTitle(channelId: String) = data.channel(channelId)?.title ?: ""

    private fun thumbUrl(id: String) = "https://i.ytimg.com/vi/$id/hqdefault.jpg"

    private fun sources(url: String) = JSONObject().put("sources", JSONArray().put(JSONObject().put("url", url).put("width", 480).put("height", 360)))

    private fun thumbs(url: String) = JSONObject().put("thumbnails", JSONArray().put(JSONObject().put("url", url).put("width", 480).put("height", 360)))

    private fun runs(text: String) = JSONObject().put("runs", JSONArray().put(JSONObject().put("text", text)))

    private fun richItem(content: JSONObject) = JSONObject().put("richItemRenderer", JSONObject().put("content", content))

    private fun section(content: JSONObject) = JSONObject().put("sectionListRenderer", JSONObject().put("contents",
        JSONArray().put(JSONObject().put("itemSectionRenderer", JSONObject().put("contents", JSONArray().put(content))))))

    private fun tabs(tab: JSONObject) = JSONObject().put("twoColumnBrowseResultsRenderer", JSONObject().put("tabs", JSONArray().put(tab)))

    private fun clock(sec: Int) = if (sec >= 3600) "%d:%02d:%02d".format(sec / 3600, sec / 60 % 60, sec % 60) else "%d:%02d".format(sec / 60, sec % 60)

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun readJson(ex: HttpExchange): JSONObject? = try {
        JSONObject(ex.requestBody.readBytes().toString(Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }

    private fun badRequest(ex: HttpExchange) = sendJson(ex, 400, error(400, "Request contains an invalid argument.", "INVALID_ARGUMENT"))

    private fun notFound(ex: HttpExchange) = sendJson(ex, 404, error(404, "Requested entity was not found.", "NOT_FOUND"))

    private fun error(code: Int, message: String, status: String) =
        JSONObject().put("error", JSONObject().put("code", code).put("message", message).put("status", status))

    private fun sendJson(ex: HttpExchange, code: Int, json: JSONObject) =
        send(ex, code, "application/json; charset=UTF-8", json.toString().toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.set("Content-Length", body.size.toString())
            ex.sendResponseHeaders(code, -1)
        } else {
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) ex.responseBody.write(body)
        }
    }

    /** What a continuation token stands for: a list (kind + id) from an offset on. */
    private data class PageRef(val kind: String, val id: String, val offset: Int) {
        fun encode(): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString("$kind\u0000$id\u0000$offset".toByteArray(Charsets.UTF_8))

        companion object {
            const val PLAYLIST = "playlist"

            fun decode(token: String): PageRef? {
                val parts = try {
                    String(Base64.getUrlDecoder().decode(token), Charsets.UTF_8).split('\u0000')
                } catch (e: IllegalArgumentException) {
                    return null
                }
                if (parts.size != 3) return null
                return PageRef(parts[0], parts[1], parts[2].toIntOrNull() ?: return null)
            }
        }
    }

    companion object {
        /** The channel tabs and the params YouTubeChannelLoader sends for them (protobuf field 2 = the name). */
        private val CHANNEL_TABS = listOf(
            "videos" to "EgZ2aWRlb3PyBgQKAjoA",
            "shorts" to "EgZzaG9ydHPyBgUKA5oBAA==",
            "playlists" to "EglwbGF5bGlzdHPyBgQKAkIA",
        )
        /** /vi/<id>/<size>.jpg, /avatar/<channel>.jpg, /native/<key>.jpg|mp4, /media/<id>.mp4 */
        private val MEDIA = Regex("""/(vi)/([^/]+)/[A-Za-z0-9_]+\.(jpg)|/(avatar|native|media)/([^/]+)\.(jpg|mp4)""")
        private val RANGE = Regex("""bytes=(\d*)-(\d*)""")
    }
}
