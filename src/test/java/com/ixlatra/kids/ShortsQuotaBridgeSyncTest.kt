package com.ixlatra.kids

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortsQuotaBridgeSyncTest {
    /** The parent app's provider: its counts for today are [remoteUsed] and no completed slot. */
    class QuotaBridge : ContentProvider() {
        companion object {
            @Volatile var remoteUsed = 0
            @Volatile var lastSent: JSONObject? = null
        }

        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            if (method != "sync_shorts_quota") return null
            lastSent = JSONObject(arg!!)
            return Bundle().apply {
                putString("status", "OK")
                putInt("used", remoteUsed)
                putInt("completed", 0)
            }
        }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun startSyncKeepsTheHigherCountOfEachSide() {
        // KidsApplication.onCreate has run ShortsDailyQuotaManager.init without a bridge.
        val app: Context = RuntimeEnvironment.getApplication()
        assertEquals(KidsApplication::class.java, app.javaClass)
        // Two claims: locally one slot finished and one open.
        ShortsDailyQuotaManager.claimSlot(app, "a", 1000)
        ShortsDailyQuotaManager.claimSlot(app, "b", 1000)
        val local = ShortsDailyQuotaManager.state.value
        QuotaBridge.remoteUsed = local.used + 3
        Robolectric.setupContentProvider(QuotaBridge::class.java, "com.ixlatra.kidsbridge")

        ShortsDailyQuotaManager.init(app)

        val deadline = System.currentTimeMillis() + 5000
        while (ShortsDailyQuotaManager.state.value.used == local.used && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        val merged = ShortsDailyQuotaManager.state.value
        assertEquals(local.used + 3, merged.used)
        assertEquals(local.completed, merged.completed)
        assertEquals(ShortsDailyQuotaManager.todayKey(), QuotaBridge.lastSent?.getString("date"))
        val prefs = app.getSharedPreferences("ixlatra_kids_shorts_quota_v2", Context.MODE_PRIVATE)
        assertEquals(local.used + 3, prefs.getInt("used", -1))
    }
}
