package com.ixlatra.kids

import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun start() = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))

    @After
    fun close() = ComposeTree.closeAll()

    @Test
    fun startShowsTheParentAppsFeedWithItsTabs() {
        StandIns.installBridge()
        val activity = start()
        ComposeTree.awaitText(activity, "Salma")
        // The tab labels are checked in the default Arabic. The failure message carries the whole
        // text list.
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("قصيرة", "الفيديوهات", "المواقع")))
    }

    @Test
    fun missingParentAppShowsItsMessageAndRetryLoadsOnceItIsThere() {
        val activity = start()
        ComposeTree.awaitText(activity, "إعادة المحاولة")
        assertTrue(ComposeTree.texts(activity).any { it.startsWith("تطبيق نذير الأساسي غير مثبت") })
        // The provider is installed only after the first load has failed, so it is the retry, not
        // the start, that loads the feed.
        StandIns.installBridge()
        ComposeTree.click(activity, "إعادة المحاولة")
        ComposeTree.awaitText(activity, "Salma")
    }

    @Test
    fun languageToggleTurnsTextsAndDirectionAndHoldsAfterARestart() {
        StandIns.installBridge()
        val activity = start()
        ComposeTree.awaitText(activity, "Salma")
        // Right to left in Arabic: the toggle stands left of the greeting.
        assertTrue(ComposeTree.left(activity, "EN") < ComposeTree.left(activity, "Salma"))
        ComposeTree.click(activity, "EN")
        ComposeTree.awaitText(activity, "Videos")
        // In English the layout runs left to right, so the toggle now stands right of the
        // greeting.
        assertTrue(ComposeTree.left(activity, "عربي") > ComposeTree.left(activity, "Salma"))
        // A new activity must keep the choice, showing English tab labels and the Arabic toggle
        // label.
        activity.finish()
        val again = start()
        ComposeTree.awaitText(again, "Websites")
        assertTrue("عربي" in ComposeTree.texts(again))
    }

    @Test
    fun aCrashIsKeptAsAReportThatTheNextStartLogsAndClears() {
        StandIns.installBridge()
        val app = RuntimeEnvironment.getApplication()
        // KidsCrashReporter lives for the whole run and installed its handler for the first test's
        // Application: this test's Application installs it again, then the run's handler is put back.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Clearing the flag and the default handler makes onCreate install a fresh handler. That
        // handler is captured and the saved one put back.
        KidsCrashReporter::class.java.getDeclaredField("installed").apply { isAccessible = true }.setBoolean(KidsCrashReporter, false)
        Thread.setDefaultUncaughtExceptionHandler(null)
        app.onCreate()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(before)
        // Called directly with a named thread, the handler writes exactly one report under
        // crash_reports holding the thread name and the exception.
        handler!!.uncaughtException(Thread("player-worker"), IllegalStateException("boom"))
        val reports = File(app.filesDir, "crash_reports")
        val report = reports.listFiles()!!.single().readText()
        assertTrue(report, "thread: player-worker" in report && "IllegalStateException: boom" in report)
        // The next start must log the report under its tag and empty the folder. waitFor runs the
        // looper until that happens.
        start()
        assertTrue("the start left the report", ComposeTree.waitFor { reports.list()!!.isEmpty() })
        assertTrue(ShadowLog.getLogsForTag("KidsCrashReporter").any { "thread: player-worker" in it.msg })
    }
}
