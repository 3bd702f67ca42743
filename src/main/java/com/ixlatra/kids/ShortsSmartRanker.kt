/*
 * Ranks Shorts items using per-video stats stored as JSON in SharedPreferences, then interleaves
 * them across groups. rank loads the stats once and scores each item from how recently and how
 * often it was shown, its engaged watches and seeded noise. It then buckets items by channel group
 * or by platform, sorts each bucket and repeatedly takes the head of the best-scoring bucket.
 * recordImpression and recordEngagedWatch each load the whole map, update one entry with the
 * current time and save it back, and rank reads the result.
 */
package com.ixlatra.kids

import android.content.Context
import java.util.Random
import kotlin.math.min
import kotlin.math.sqrt
import org.json.JSONObject

/**
 * Orders the vertical Shorts feed with a locally persisted, randomized score:
 * - Recently shown videos are penalized (cooldown)
 * - Often-shown videos slowly give way to less-seen ones
 * - Engaged watches raise priority
 * - Picks rotate across channel / platform groups, avoiding the same group twice in a row
 * - Seeded noise varies the order per seed
 * - Stored stats are pruned to the most recent entries so SharedPreferences stays small
 */
object ShortsSmartRanker {

    private const val PREFS = "ixlatra_kids_shorts_smart_v1"
    private const val KEY_STATS = "stats_json"
    /**
     * The cap applies only when saving, so the in-memory map may hold more entries than this.
     */
    private const val MAX_TRACKED = 500

    /**
     * imp counts impressions and eng counts engaged watches; lastSec is the epoch second of the
     * latest record; the JSON keys are "i", "e" and "t".
     */
    data class StatEntry(
        val imp: Int,
        val eng: Int,
        val lastSec: Long,
    )

    /**
     * A parse or preference error gives an empty or partial map, never an exception; non-object
     * values are skipped and missing fields read as zero.
     */
    private fun loadStats(context: Context): MutableMap<String, StatEntry> {
        val map = mutableMapOf<String, StatEntry>()
        try {
            val raw = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_STATS, null) ?: return map
            val json = JSONObject(raw)
            val keys = json.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                val entry = json.optJSONObject(k) ?: continue
                map[k] = StatEntry(
                    imp = entry.optInt("i", 0),
                    eng = entry.optInt("e", 0),
                    lastSec = entry.optLong("t", 0L),
                )
            }
        } catch (_: Exception) { }
        return map
    }

    private fun saveStats(context: Context, map: Map<String, StatEntry>) {
        try {
            // Keep only the most recent MAX_TRACKED items by lastSec to bound storage
            val pruned = if (map.size > MAX_TRACKED) {
                // Sorting by lastSec keeps the most recently touched ids, so 501 entries lose only
                // the one with the oldest timestamp.
                map.entries.sortedByDescending { it.value.lastSec }.take(MAX_TRACKED).associate { it.key to it.value }
            } else {
                map
            }
            val json = JSONObject()
            for ((k, v) in pruned) {
                json.put(
                    k,
                    JSONObject().apply {
                        put("i", v.imp)
                        put("e", v.eng)
                        put("t", v.lastSec)
                    },
                )
            }
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_STATS, json.toString())
                .apply()
        } catch (_: Exception) { }
    }

    fun rank(context: Context, items: MutableList<KidsVideoItem>, rngSeed: Long): MutableList<KidsVideoItem> {
        data class Scored(val item: KidsVideoItem, val score: Double)

        if (items.size <= 1) return items
        val stats = loadStats(context)
        val nowSec = System.currentTimeMillis() / 1000L
        val groups = LinkedHashMap<String, MutableList<Scored>>()

        for (item in items) {
            val videoId = item.videoId
            val st = stats[videoId]
            val imp = st?.imp ?: 0
            val eng = st?.eng ?: 0
            val lastImpressionSec = st?.lastSec
            // No stat, or a lastSec of 0, counts as never shown (idle is Long.MAX_VALUE), which
            // clears the cooldown and allows the engagement bonus; a clock that moved backwards
            // clamps idle to 0.
            val idleSec = if (lastImpressionSec != null && lastImpressionSec > 0L) {
                (nowSec - lastImpressionSec).coerceAtLeast(0L)
            } else {
                Long.MAX_VALUE
            }
            // The seed mixes rngSeed with the id's hash, so the same seed and id give the same
            // noise on every call.
            val noise = Random(rngSeed xor (videoId.hashCode().toLong() * 0x9E3779B1L))

            // Idle 120 s gives -80, 600 s gives -40, 2 h gives -15, and 3 h or more gives 0.
            val cooldownPenalty = when {
                idleSec < 300L -> -80.0
                idleSec < 1800L -> -40.0
                idleSec < 3 * 3600L -> -15.0
                else -> 0.0
            }
            val newBonus = if (imp == 0) 65.0 else 0.0
            // The bonus shrinks with exposure: imp 0 gives 36, imp 3 gives 18 and imp 8 gives 12.
            val exposureBonus = 36.0 / sqrt((imp + 1).toDouble())
            // The engagement bonus is capped at 12 (four watches) and counts only after five idle
            // minutes.
            val engagementBonus = if (idleSec >= 300L) min(12.0, eng * 3.0) else 0.0
            val noiseScore = noise.nextDouble() * 44.0

            // An unseen item scores 65 + 36 + noise, so 101 to 145; one shown once two minutes ago
            // scores -80 + 25.5 + noise, so about -54 to -10.
            val totalScore = newBonus + cooldownPenalty + exposureBonus + engagementBonus + noiseScore

            // Ids starting with "ch:" keep their own bucket, while every other item is pooled by
            // platform into one "manual:" bucket.
            val gkey = if (item.groupId.startsWith("ch:")) item.groupId else "manual:${item.platform}"
            groups.getOrPut(gkey) { mutableListOf() }.add(Scored(item, totalScore))
        }

        // Each bucket is sorted best-first so that its head is the candidate considered in the
        // pick loop.
        for (list in groups.values) {
            if (list.size > 1) list.sortByDescending { it.score }
        }

        val out = ArrayList<KidsVideoItem>(items.size)
        val pickCount = HashMap<String, Int>(groups.size)
        var lastGroup = ""
        var lastPlatform = ""
        var lastChannel = ""
        val slotNoise = Random(rngSeed xor 0x517CC1B727220A95L)

        // Each pass removes exactly one item, so the output has the same size as the input.
        while (true) {
            val nonEmpty = groups.filterValues { it.isNotEmpty() }.keys.toList()
            if (nonEmpty.isEmpty()) break

            // The previous group is excluded unless it is the only one still holding items.
            val nonRepeat = nonEmpty.filter { it != lastGroup }
            val poolGroups = if (nonRepeat.isNotEmpty()) nonRepeat else nonEmpty

            var bestGroup = poolGroups[0]
            var bestScore = Double.NEGATIVE_INFINITY

            for (gk in poolGroups) {
                val head = groups[gk]!!.first()
                val cnt = pickCount[gk] ?: 0
                // Each earlier pick from a group costs it 24 points, which pushes the output
                // toward other groups.
                val freqPenalty = cnt * 24.0
                val platformDiversityBonus = if (lastPlatform.isNotEmpty() && head.item.platform != lastPlatform) 18.0 else 0.0
                val channelDiversityBonus = if (lastChannel.isNotEmpty() && !head.item.authorName.isBlank() &&
                    !head.item.authorName.equals(lastChannel, ignoreCase = true)) 10.0 else 0.0
                val structureBonus = if (!gk.startsWith("ch:")) 8.0 else 0.0

                // Weighting by 0.25 turns a 40-point item gap into 10 points, which the 0 to 34
                // slot noise can outweigh.
                val sel = head.score * 0.25 + platformDiversityBonus + channelDiversityBonus + structureBonus - freqPenalty
                // One generator feeds every candidate in every slot, so the whole order repeats
                // for the same seed, stats and input order.
                val final = sel + slotNoise.nextDouble() * 34.0
                if (final > bestScore) {
                    bestScore = final
                    bestGroup = gk
                }
            }

            val pop = groups[bestGroup]!!.removeAt(0).item
            out.add(pop)
            pickCount[bestGroup] = (pickCount[bestGroup] ?: 0) + 1
            lastGroup = bestGroup
            lastPlatform = pop.platform
            lastChannel = pop.authorName
        }
        return out
    }

    /**
     * Increments imp, keeps eng and stamps the current time, which starts the cooldown; blank ids
     * are ignored.
     */
    fun recordImpression(context: Context, videoId: String) {
        if (videoId.isBlank()) return
        val stats = loadStats(context)
        val prev = stats[videoId]
        val nowSec = System.currentTimeMillis() / 1000L
        val imp = (prev?.imp ?: 0) + 1
        val eng = prev?.eng ?: 0
        stats[videoId] = StatEntry(imp, eng, nowSec)
        saveStats(context, stats)
    }

    fun recordEngagedWatch(context: Context, videoId: String) {
        if (videoId.isBlank()) return
        val stats = loadStats(context)
        val prev = stats[videoId]
        val nowSec = System.currentTimeMillis() / 1000L
        // An engaged watch implies at least one impression, so an id seen first here is stored
        // with imp 1.
        val imp = (prev?.imp ?: 1).coerceAtLeast(1)
        val eng = (prev?.eng ?: 0) + 1
        stats[videoId] = StatEntry(imp, eng, nowSec)
        saveStats(context, stats)
    }
}
