// Stand-in data for the two hosts the app talks to (the parent app's bridge provider and
// YouTube): one JSON file on the class path, `standin-data.json` (stubs/resources), read by
// KidsBridgeStandInProvider and YoutubeStandInServer alike.
package com.ixlatra.kids.standin

import org.json.JSONArray
import org.json.JSONObject

class StandInData private constructor(root: JSONObject) {
    class Channel(val id: String, val handle: String, val title: String)

    class Video(
        val id: String,
        val channelId: String,
        val title: String,
        val durationSec: Int,
        val short: Boolean,
        val playable: Boolean,
    )

    class Playlist(val id: String, val channelId: String, val title: String, val videoIds: List<String>)

    /** An item of another platform; [streamHeaders] is null when it has no native stream. */
    class NativeItem(
        val key: String,
        val platform: String,
        val videoId: String,
        val title: String,
        val author: String,
        val durationSec: Int,
        val short: Boolean,
        val embedUrl: String,
        val streamHeaders: Map<String, String>?,
    )

    class Group(val id: String, val name: String, val category: String, val items: List<String>)

    class Site(val id: String, val name: String, val url: String, val primaryDomain: String, val extraDomains: List<String>)

    val childName: String = root.optString("child_name")
    val shortsEnabled: Boolean = root.optBoolean("shorts_enabled", true)
    val shortsDailyLimit: Int = root.optInt("shorts_daily_limit", 0)

    val channels: List<Channel> = root.objects("channels").map {
        Channel(it.getString("channel_id"), it.optString("handle"), it.optString("title"))
    }
    val videos: List<Video> = root.objects("videos").map {
        Video(
            it.getString("id"), it.getString("channel_id"), it.optString("title"), it.optInt("duration_sec"),
            it.optBoolean("short", false), it.optBoolean("playable", true),
        )
    }
    val playlists: List<Playlist> = root.objects("playlists").map {
        Playlist(it.getString("id"), it.getString("channel_id"), it.optString("title"), it.strings("videos"))
    }
    val nativeItems: List<NativeItem> = root.objects("native").map {
        val stream = it.optJSONObject("stream")
        NativeItem(
            it.getString("key"), it.getString("platform"), it.getString("video_id"), it.optString("title"),
            it.optString("author"), it.optInt("duration_sec"), it.optBoolean("short", false),
            it.optString("embed_url"), stream?.let { s -> s.optJSONObject("headers").toStringMap() },
        )
    }
    val groups: List<Group> = root.objects("groups").map {
        Group(it.getString("id"), it.optString("name"), it.optString("category"), it.strings("items"))
    }
    /** References like the groups' items: "yt:<id>", "native:<key>". */
    val shorts: List<String> = root.strings("shorts")
    val sites: List<Site> = root.objects("sites").map {
        Site(it.optString("id"), it.optString("name"), it.optString("url"), it.optString("primary_domain"), it.strings("extra_domains"))
    }

    private val videosById = videos.associateBy { it.id }
    private val playlistsById = playlists.associateBy { it.id }
    private val nativeByKey = nativeItems.associateBy { it.key }
    private val channelsById = channels.associateBy { it.id }

    fun video(id: String): Video? = videosById[id]
    fun playlist(id: String): Playlist? = playlistsById[id]
    fun native(key: String): NativeItem? = nativeByKey[key]
    fun channel(id: String): Channel? = channelsById[id]

    /** A channel's uploads in data-file order: its standard videos, or its shorts. */
    fun uploads(channelId: String, shorts: Boolean): List<Video> =
        videos.filter { it.channelId == channelId && it.short == shorts }

    fun channelPlaylists(channelId: String): List<Playlist> = playlists.filter { it.channelId == channelId }

    companion object {
        const val RESOURCE = "/standin-data.json"

        /** The data file, read once from the class path. */
        val instance: StandInData by lazy {
            val stream = StandInData::class.java.getResourceAsStream(RESOURCE)
                ?: error("$RESOURCE is not on the class path")
            StandInData(JSONObject(stream.use { it.readBytes().toString(Charsets.UTF_8) }))
        }

        private fun JSONObject.objects(name: String): List<JSONObject> {
            val array = optJSONArray(name) ?: return emptyList()
            return (0 until array.length()).map { array.getJSONObject(it) }
        }

        private fun JSONObject.strings(name: String): List<String> {
            val array: JSONArray = optJSONArray(name) ?: return emptyList()
            return (0 until array.length()).map { array.getString(it) }
        }

        private fun JSONObject?.toStringMap(): Map<String, String> {
            if (this == null) return emptyMap()
            return keys().asSequence().associateWith { getString(it) }
        }
    }
}
