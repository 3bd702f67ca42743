package com.ixlatra.kids

import android.app.Application
import android.net.Uri
import android.util.JsonReader
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bridge stand-in answers the feed the way KidsBridgeClient.fetchFeed asks for it (prepare_feed,
 * then the feed_stream read with a JsonReader). Stands until KidsBridgeClient itself compiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KidsBridgeStandInTest {
    @Test
    fun preparedFeedStreamsTheChildName() {
        StandIns.installBridge()
        val resolver = RuntimeEnvironment.getApplication().contentResolver

        val prepared = resolver.call(Uri.parse("content://com.ixlatra.kidsbridge/feed"), "prepare_feed", null, null)
        assertEquals("OK", prepared?.getString("status"))

        val stream = resolver.openInputStream(Uri.parse("content://com.ixlatra.kidsbridge/feed_stream"))!!
        var childName = ""
        JsonReader(stream.reader(Charsets.UTF_8)).use { reader ->
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "child_name") childName = reader.nextString() else reader.skipValue()
            }
            reader.endObject()
        }
        assertEquals("Salma", childName)
    }
}
