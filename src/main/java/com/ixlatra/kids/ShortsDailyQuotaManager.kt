/*
 * Keeps a per-day quota of slots: "used" counts slots started today, "completed" counts slots
 * settled, and at most one slot is open, named by activeSlotToken. State sits in a StateFlow
 * snapshot guarded by one lock and is written to SharedPreferences after each change. claimSlot,
 * completeSlot, leaveSurface and syncWithBridge first call ensureDateLocked, which resets the
 * counters when the local date changes. Changes are then pushed to KidsBridgeClient on one
 * background thread, and the returned counts are merged back by keeping the higher values.
 */
package com.ixlatra.kids

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ShortsDailyQuotaManager {
    private const val PREFS = "ixlatra_kids_shorts_quota_v2"
    private const val LEGACY_PREFS = "ixlatra_kids_shorts_quota"
    private const val KEY_DATE = "date"
    private const val KEY_USED = "used"
    private const val KEY_COMPLETED = "completed"

    /**
     * Guards every read-modify-write of _state together with the matching preferences write.
     */
    private val lock = Any()
    /**
     * One thread, so bridge syncs run one at a time and in the order they were submitted.
     */
    private val syncExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    @Volatile
    private var initialized = false

    private val _state = MutableStateFlow(ShortsQuotaSnapshot())
    val state: StateFlow<ShortsQuotaSnapshot> = _state.asStateFlow()

    fun init(context: Context) {
        // In the browser subprocess nothing is loaded or synced, and the state keeps its default
        // snapshot.
        if (KidsFastMediaEngine.isBrowserSubprocess()) return
        val app = context.applicationContext
        synchronized(lock) {
            if (!initialized) {
                val today = todayKey()
                val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                // An absent date reads as "", which never equals todayKey(), so a first run takes
                // the migration branch.
                val storedDate = prefs.getString(KEY_DATE, "") ?: ""
                val used: Int
                val completed: Int
                if (storedDate == today) {
                    used = prefs.getInt(KEY_USED, 0).coerceAtLeast(0)
                    completed = prefs.getInt(KEY_COMPLETED, 0).coerceAtLeast(used)
                } else {
                    val legacyPrefs = app.getSharedPreferences(LEGACY_PREFS, Context.MODE_PRIVATE)
                    // The legacy store counts only if its date is today; for example, 3 watched
                    // ids give used = 3 and completed = 3.
                    val legacySeenCount = if (legacyPrefs.getString("date", "") == today)
                        legacyPrefs.getStringSet("watched_ids", emptySet())?.size ?: 0
                    else
                        0
                    used = legacySeenCount
                    completed = legacySeenCount
                    prefs.edit()
                        .putString(KEY_DATE, today)
                        .putInt(KEY_USED, used)
                        .putInt(KEY_COMPLETED, completed)
                        .commit()
                }
                _state.value = ShortsQuotaSnapshot(today, used, completed, "")
                initialized = true
            }
        }
        syncWithBridgeAsync(app)
    }

    fun claimSlot(context: Context, slotToken: String, limit: Int): Boolean {
        // A limit of zero or less turns the quota off, and a blank token is allowed without being
        // counted.
        if (limit <= 0 || slotToken.isBlank()) return true
        val app = context.applicationContext
        var allowed = false
        var shouldSync = false
        synchronized(lock) {
            val snapshot = ensureDateLocked(app)
            // Already over the limit: any open slot is closed and settled, so the surface stays
            // locked and the closed state gets synced.
            if (snapshot.completed >= limit || snapshot.used > limit) {
                if (!snapshot.activeSlotToken.orEmpty().isNullOrEmpty()) {
                    _state.value = snapshot.copy(activeSlotToken = "", completed = maxOf(snapshot.completed, snapshot.used))
                    persistLocalLocked(app, _state.value)
                    shouldSync = true
                }
                allowed = false
            } else if (snapshot.activeSlotToken.orEmpty() == slotToken) {
                allowed = true
            } else {
                // With an open slot, every used slot counts as settled.
                val settled = if (snapshot.activeSlotToken.orEmpty().isNullOrEmpty()) snapshot.completed else snapshot.used
                // Worked case: limit 3, used 2, completed 1, open token "a", claim "b". Here
                // settled = 2, so used becomes 3, completed 2 and the open token "b". A later
                // claim of "c" gets settled = 3, which closes the slot and denies the claim.
                if (snapshot.used >= limit || settled >= limit) {
                    _state.value = snapshot.copy(activeSlotToken = "", completed = maxOf(settled, snapshot.used))
                    persistLocalLocked(app, _state.value)
                    shouldSync = true
                    allowed = false
                } else {
                    _state.value = snapshot.copy(
                        used = snapshot.used + 1,
                        completed = settled,
                        activeSlotToken = slotToken
                    )
                    persistLocalLocked(app, _state.value)
                    allowed = true
                    shouldSync = true
                }
            }
        }
        // The sync is scheduled after the lock is released.
        if (shouldSync) {
            syncWithBridgeAsync(app)
        }
        return allowed
    }

    fun completeSlot(context: Context, slotToken: String) {
        val app = context.applicationContext
        var shouldSync = false
        synchronized(lock) {
            val snapshot = ensureDateLocked(app)
            // A stale or empty token changes nothing, so only the current slot can be closed.
            if (snapshot.activeSlotToken.orEmpty() == slotToken && slotToken.isNotEmpty()) {
                _state.value = snapshot.copy(activeSlotToken = "", completed = snapshot.used)
                persistLocalLocked(app, _state.value)
                shouldSync = true
            }
        }
        if (shouldSync) {
            syncWithBridgeAsync(app)
        }
    }

    fun leaveSurface(context: Context) {
        val app = context.applicationContext
        var shouldSync = false
        synchronized(lock) {
            val snapshot = ensureDateLocked(app)
            // Leaving settles every started slot and closes the open one.
            if (!snapshot.activeSlotToken.orEmpty().isNullOrEmpty() || snapshot.completed < snapshot.used) {
                _state.value = snapshot.copy(activeSlotToken = "", completed = snapshot.used)
                persistLocalLocked(app, _state.value)
                shouldSync = true
            }
        }
        if (shouldSync) {
            syncWithBridgeAsync(app)
        }
    }

    fun isSurfaceLocked(context: Context, limit: Int, snapshot: ShortsQuotaSnapshot = _state.value): Boolean {
        if (limit <= 0) return false
        if (snapshot.date != todayKey()) return false
        // When the count has reached the limit but a slot is still open, the surface stays
        // unlocked so that slot can finish. A snapshot from an earlier date is never locked.
        return snapshot.completed >= limit ||
            snapshot.used > limit ||
            (snapshot.used >= limit && snapshot.activeSlotToken.orEmpty().isNullOrEmpty())
    }

    /**
     * Reads the snapshot without taking the lock and changes nothing. The open slot's own token
     * passes even when used equals the limit.
     */
    fun wouldBlockSynchronously(limit: Int, slotToken: String, snapshot: ShortsQuotaSnapshot = _state.value): Boolean {
        if (limit <= 0) return false
        if (snapshot.date != todayKey()) return false
        if (snapshot.completed >= limit || snapshot.used > limit) return true
        if (slotToken.isNotEmpty() && slotToken == snapshot.activeSlotToken) return false
        return snapshot.used >= limit
    }

    // Merges the bridge counters into the local state, keeping the higher values. Blocking; Java
    // callers run it as ContextTaskRunnable kind 1.
    @JvmStatic
    fun syncWithBridge(context: Context) {
        // The bridge call runs outside the lock, so other callers can keep claiming slots while it
        // blocks.
        val local = synchronized(lock) { ensureDateLocked(context) }
        val bridged = KidsBridgeClient.syncShortsQuota(context, local.date, local.used, local.completed) ?: return
        val (remoteUsed, remoteCompleted) = bridged
        synchronized(lock) {
            val current = ensureDateLocked(context)
            // The date rolled over during the call, so the remote counts belong to another day and
            // are dropped.
            if (current.date != local.date) return
            val mergedUsed = maxOf(current.used, remoteUsed)
            // Local 2/2 and remote 4/3 merge to used 4 and completed 3. The cap keeps completed
            // from going above used, and the open token is kept.
            val mergedCompleted = maxOf(current.completed, remoteCompleted).coerceAtMost(mergedUsed)
            if (mergedUsed != current.used || mergedCompleted != current.completed) {
                _state.value = current.copy(used = mergedUsed, completed = mergedCompleted)
                persistLocalLocked(context, _state.value)
            }
        }
    }

    fun syncWithBridgeAsync(context: Context) {
        val app = context.applicationContext
        try {
            // A rejected submission is swallowed, and that sync is skipped.
            syncExecutor.execute { syncWithBridge(app) }
        } catch (_: Throwable) {
        }
    }

    private fun ensureDateLocked(context: Context): ShortsQuotaSnapshot {
        // Called while holding lock; synchronized is reentrant, so the nested init can take lock
        // again.
        if (!initialized) init(context)
        val today = todayKey()
        val current = _state.value
        // A new day resets both counts and drops any open slot token.
        if (current.date != today) {
            val fresh = ShortsQuotaSnapshot(today, 0, 0, "")
            _state.value = fresh
            persistLocalLocked(context, fresh)
            return fresh
        }
        return current
    }

    private fun persistLocalLocked(context: Context, snapshot: ShortsQuotaSnapshot) {
        // A failed write is ignored, so memory can be ahead of storage until the next write
        // succeeds.
        try {
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_DATE, snapshot.date)
                .putInt(KEY_USED, snapshot.used)
                .putInt(KEY_COMPLETED, snapshot.completed)
                .commit()
        } catch (_: Throwable) {
        }
    }

    /**
     * Uses the device's default time zone and Locale.US digits. A new formatter is made on each
     * call because SimpleDateFormat is not thread-safe.
     */
    fun todayKey(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
