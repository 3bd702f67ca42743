/*
 * Checks ShortsSmartRanker's order over seeds 1 to 20: a short with a recorded impression goes
 * last, and neighbouring items come from different groups while another group still has items.
 * short() uses the id as both videoId and title.
 */
package com.ixlatra.kids

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A plain Application runs, so the app's own application class is not created here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortsSmartRankerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun short(id: String, group: String = "", platform: String = "youtube") =
        KidsVideoItem(id = id, videoId = id, platform = platform, title = id, authorName = group,
            thumbnailUrl = "", groupId = group)

    @Test
    fun justShownShortGoesBehindUnseenOnesWhateverTheSeed() {
        ShortsSmartRanker.recordImpression(context, "a")
        for (seed in 1L..20L) {
            val ranked = ShortsSmartRanker.rank(context, mutableListOf(short("a"), short("b"), short("c")), seed)
            assertEquals("a", ranked.last().videoId)
        }
    }

    @Test
    fun picksAlternateBetweenGroupsWhileMoreThanOneHasItems() {
        val items = mutableListOf(short("a1", "ch:a"), short("a2", "ch:a"), short("b1", "ch:b"),
            short("b2", "ch:b"), short("t1", "", "tiktok"))
        for (seed in 1L..20L) {
            // Each seed gets a fresh copy of the list. Comparing the sorted ids shows nothing was
            // dropped or duplicated.
            val ranked = ShortsSmartRanker.rank(context, items.toMutableList(), seed)
            assertEquals(items.map { it.videoId }.sorted(), ranked.map { it.videoId }.sorted())
            val groups = ranked.map { if (it.groupId.startsWith("ch:")) it.groupId else "manual:${it.platform}" }
            // Without a channel group, t1 counts as manual:tiktok. The order a1 b1 t1 a2 b2
            // passes, while a1 a2 … fails because b items still follow.
            groups.zipWithNext().forEachIndexed { i, (x, y) ->
                val othersLeft = groups.drop(i + 1).any { it != x }
                if (othersLeft) assertNotEquals("slot $i seed $seed: $groups", x, y)
            }
        }
    }
}
