package com.ixlatra.kids

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortsDailyQuotaManagerTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val quota = ShortsDailyQuotaManager

    @Test
    fun slotsAreClaimedOncePerTokenCompletedOnlyByTheirTokenAndLockAtTheLimit() {
        // The manager lives for the whole JVM: start from what it holds now, every slot settled.
        quota.leaveSurface(app)
        val base = quota.state.value.used
        val limit = base + 2

        assertTrue(quota.claimSlot(app, "a", limit))
        assertTrue(quota.claimSlot(app, "a", limit))
        assertEquals(base + 1, quota.state.value.used)

        quota.completeSlot(app, "b")
        assertEquals(base, quota.state.value.completed)
        quota.completeSlot(app, "a")
        assertEquals(base + 1, quota.state.value.completed)

        // The last slot: the surface stays open while it plays, other pages are blocked.
        assertTrue(quota.claimSlot(app, "c", limit))
        assertFalse(quota.isSurfaceLocked(app, limit))
        assertTrue(quota.wouldBlockSynchronously(limit, "d"))
        assertFalse(quota.wouldBlockSynchronously(limit, "c"))

        quota.completeSlot(app, "c")
        assertTrue(quota.isSurfaceLocked(app, limit))
        assertFalse(quota.claimSlot(app, "d", limit))
        assertEquals(limit, quota.state.value.used)

        // Limit 0: no quota, nothing counted.
        assertTrue(quota.claimSlot(app, "e", 0))
        assertFalse(quota.isSurfaceLocked(app, 0))
        assertEquals(limit, quota.state.value.used)
    }
}
