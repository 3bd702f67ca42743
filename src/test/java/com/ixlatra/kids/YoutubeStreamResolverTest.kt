/*
 * Tests YoutubeStreamResolver against a local HttpServer that answers the InnerTube player path.
 * startServer() binds a free loopback port and sets YoutubeOrigin.PROPERTY to its address, so the
 * resolver's requests land here. stopServer() clears that property before it stops the server. The
 * handler reads videoId from each POST body and counts requests per id in requests, so count()
 * shows how often the resolver went to the network. It answers with answer(), whose reply depends
 * on the id's prefix.
 */
package com.ixlatra.kids

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class YoutubeStreamResolverTest {
    private lateinit var server: HttpServer
    private val requests = ConcurrentHashMap<String, AtomicInteger>()

    /**
     * One format entry; bitrate grows with height, e.g. height 720 gives bitrate 720000.
     */
    private fun format(url: String, mime: String, height: Int) =
        """{"url":"$url","mimeType":"$mime","height":$height,"bitrate":${height * 1000}}"""

    // Player answers by video id: "expired" expires at once, "blocked" is not playable, "dash" has
    // adaptive formats only; every id is new per test, so the resolver's cache starts empty for it.
    private fun answer(id: String): String {
        val status = if (id.startsWith("blocked")) "LOGIN_REQUIRED" else "OK"
        val expires = if (id.startsWith("expired")) "0" else "3600"
        // Progressive formats at 360, 720 and 1080; the first test expects the resolver to pick
        // 720.mp4 from these.
        val formats = if (id.startsWith("dash")) "" else listOf(360, 720, 1080)
            .joinToString(",") { format("http://media/$id/$it.mp4", "video/mp4; codecs=\\\"avc1, mp4a.40.2\\\"", it) }
        // Two mp4 video heights, one webm and one mp4 audio. With no progressive formats, the dash
        // test expects v480.mp4 paired with a.m4a, passing over v1080.mp4 and the webm.
        val adaptive = listOf(format("http://media/$id/v1080.mp4", "video/mp4; codecs=\\\"avc1\\\"", 1080),
            format("http://media/$id/v480.mp4", "video/mp4; codecs=\\\"avc1\\\"", 480),
            format("http://media/$id/v480.webm", "video/webm; codecs=\\\"vp9\\\"", 480),
            """{"url":"http://media/$id/a.m4a","mimeType":"audio/mp4; codecs=\"mp4a.40.2\"","bitrate":128000}""")
            .joinToString(",")
        return """{"playabilityStatus":{"status":"$status"},"streamingData":{"expiresInSeconds":"$expires",
            "formats":[$formats],"adaptiveFormats":[$adaptive]}}"""
    }

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which startServer() reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/youtubei/v1/player") { ex ->
            val id = JSONObject(ex.requestBody.readBytes().decodeToString()).getString("videoId")
            requests.getOrPut(id) { AtomicInteger() }.incrementAndGet()
            val body = answer(id).toByteArray()
            // The exact byte length is sent first, and closing responseBody then ends the reply.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(YoutubeOrigin.PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty(YoutubeOrigin.PROPERTY)
        server.stop(0)
    }

    private fun count(id: String) = requests[id]?.get() ?: 0

    @Test
    fun resolvedStreamIsServedFromCacheUntilEvicted() {
        val id = "ok${System.nanoTime()}"
        val first = YoutubeStreamResolver.resolveDirectStream(id)!!
        assertEquals("progressive", first.mode)
        assertEquals("http://media/$id/720.mp4", first.videoUrl)
        // The second resolve returns the very same cached object, with no further request, so
        // count stays 1.
        assertSame(first, YoutubeStreamResolver.resolveDirectStream(id))
        assertSame(first, YoutubeStreamResolver.getCachedStream(id))
        assertEquals(1, count(id))

        YoutubeStreamResolver.evictCachedStream(id)
        assertNull(YoutubeStreamResolver.getCachedStream(id))
        YoutubeStreamResolver.resolveDirectStream(id)!!
        // After eviction the next resolve goes back to the server, which makes the second request.
        assertEquals(2, count(id))
    }

    @Test
    fun expiredStreamIsFetchedAgain() {
        val id = "expired${System.nanoTime()}"
        YoutubeStreamResolver.resolveDirectStream(id)!!
        // An expiresInSeconds of 0 leaves nothing usable in the cache, so getCachedStream gives
        // null and the next resolve fetches again.
        assertNull(YoutubeStreamResolver.getCachedStream(id))
        YoutubeStreamResolver.resolveDirectStream(id)!!
        assertEquals(2, count(id))
    }

    @Test
    fun adaptiveOnlyGivesMergedVideoAndAudio() {
        val id = "dash${System.nanoTime()}"
        val stream = YoutubeStreamResolver.resolveDirectStream(id)!!
        assertEquals("merged", stream.mode)
        assertEquals("http://media/$id/v480.mp4", stream.videoUrl)
        assertEquals("http://media/$id/a.m4a", stream.audioUrl)
    }

    @Test
    fun notPlayableGivesNull() {
        val id = "blocked${System.nanoTime()}"
        assertNull(YoutubeStreamResolver.resolveDirectStream(id))
        // A LOGIN_REQUIRED status gives null after exactly one request.
        assertEquals(1, count(id))
    }
}
