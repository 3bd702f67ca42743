package com.ixlatra.kids

import android.content.Context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortsQuotaBridgeSyncTest {
    @Test
    fun syncKeepsTheHigherCountOfEachSideOnBothSides() {
        val app: Context = RuntimeEnvironment.getApplication()
        // Locally one slot finished and one open.
        ShortsDailyQuotaManager.claimSlot(app, "a", 1000)
        ShortsDailyQuotaManager.claimSlot(app, "b", 1000)
        val local = ShortsDailyQuotaManager.state.value
        // The parent app has counted 3 more for today, none of them finished.
        val bridge = StandIns.installBridge()
        fun send(used: Int) = bridge.call("sync_shorts_quota", JSONObject().put("date", local.date).put("used", used).toString(), null)
        send(local.used + 3)

        ShortsDailyQuotaManager.syncWithBridge(app)

        val merged = ShortsDailyQuotaManager.state.value
        assertEquals(listOf(local.used + 3, local.completed), listOf(merged.used, merged.completed))
        val prefs = app.getSharedPreferences("ixlatra_kids_shorts_quota_v2", Context.MODE_PRIVATE)
        assertEquals(local.used + 3, prefs.getInt("used", -1))
        // The parent app kept the app's finished count.
        assertEquals(local.completed, send(0).getInt("completed"))
    }
}
