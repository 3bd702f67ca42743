package com.ixlatra.kids

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps crashes on the device: an uncaught exception is written as a small text report into
 * `filesDir/crash_reports` before the previous handler runs (which ends the process). At the next
 * start the pending reports and the process exit reasons recorded since the last flush go to the
 * log and are cleared. Nothing is sent anywhere.
 */
object KidsCrashReporter {
    private const val TAG = "KidsCrashReporter"
    private const val DIR = "crash_reports"
    private const val PREFS = "ixlatra_kids_crash_reports"
    private const val KEY_LAST_EXIT_MS = "last_exit_ts"

    @Volatile
    private var installed = false

    fun init(app: Application) {
        synchronized(this) {
            if (installed) return
            installed = true
        }
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            // The report is written first; whatever happens there, the previous handler still runs.
            try {
                writeReport(app, thread, error)
            } catch (_: Throwable) {
            }
            previous?.uncaughtException(thread, error)
        }
    }

    private fun reportDir(context: Context) = File(context.filesDir, DIR)

    private fun writeReport(context: Context, thread: Thread, error: Throwable) {
        val now = System.currentTimeMillis()
        val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
        val text = buildString {
            append("time: ").append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US).format(Date(now))).append('\n')
            append("thread: ").append(thread.name).append('\n')
            append(trace)
        }
        val dir = reportDir(context)
        dir.mkdirs()
        File(dir, "crash_$now.txt").writeText(text)
    }

    /**
     * Hands the pending crash reports and the process exit reasons (API 30+) recorded since the last
     * flush to the log, then clears them. Java callers run it as ContextTaskRunnable kind 0.
     */
    @JvmStatic
    fun flushPendingReports(context: Context) {
        val app = context.applicationContext
        synchronized(this) {
            reportDir(app).listFiles()?.sortedBy { it.name }?.forEach { file ->
                try {
                    Log.w(TAG, "Crash report ${file.name}:\n${file.readText()}")
                } catch (_: Throwable) {
                }
                file.delete()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    flushExitReasons(app)
                } catch (e: Throwable) {
                    Log.w(TAG, "Exit reasons unavailable: ${e.message}")
                }
            }
        }
    }

    private fun flushExitReasons(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val lastSeen = prefs.getLong(KEY_LAST_EXIT_MS, 0L)
        val reasons = WindowInsetsHelper.getProcessExitReasons(am, context.packageName)
            .filterIsInstance<ApplicationExitInfo>()
            .filter { it.timestamp > lastSeen }
        for (info in reasons.sortedBy { it.timestamp }) {
            Log.w(
                TAG,
                "Process exit: ${info.processName} pid=${info.pid} reason=${info.reason} " +
                    "status=${info.status} at ${info.timestamp}: ${info.description.orEmpty()}"
            )
        }
        reasons.maxOfOrNull { it.timestamp }?.let {
            prefs.edit().putLong(KEY_LAST_EXIT_MS, it).apply()
        }
    }
}
