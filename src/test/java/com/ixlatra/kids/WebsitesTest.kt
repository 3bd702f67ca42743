/*
 * Robolectric tests that start MainActivity, open its Websites tab and follow a site card into
 * SafeBrowserActivity. open() installs the bridge, taps the tab and then the card, and returns the
 * intent that tap started. The browser tests pass that intent to Robolectric.buildActivity, so the
 * browser gets the same site extras. The WebView is then driven through its Robolectric shadow,
 * which records loads, history calls and destroy. Its WebViewClient is called directly with fake
 * main-frame requests. The permission test calls SafeBrowserChromeClient's handler with no
 * activity at all.
 */
package com.ixlatra.kids

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebsitesTest {
    @After
    fun close() = ComposeTree.closeAll()

    /**
     * Set only by open(); a test that read it without calling open() first would get
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: MainActivity

    /** Starts the app, opens its Websites tab and taps [site]'s card: the intent that starts. */
    private fun open(site: String): Intent {
        StandIns.installBridge()
        home = ComposeTree.start(Robolectric.buildActivity(MainActivity::class.java))
        ComposeTree.click(home, "المواقع")
        ComposeTree.click(home, site)
        // nextStartedActivity hands back, and consumes, the next intent the activity started that
        // the test has not read yet, so this is the card tap's intent only when nothing else was
        // started before it.
        return shadowOf(home).nextStartedActivity
    }

    /**
     * first throws NoSuchElementException when no TextView in the window shows exactly this
     * symbol, so a relabelled bar button fails the test here rather than later.
     */
    private fun SafeBrowserActivity.button(symbol: String) =
        ComposeTree.views(window.decorView).first { it is TextView && it.text == symbol }

    /**
     * A fake top-level navigation: shouldOverrideUrlLoading sees a GET of url in the main frame,
     * made with a user gesture and not a redirect, with no headers.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun websitesTabListsTheSitesAndATapOpensTheSafeBrowser() {
        val started = open("Scratch")
        val texts = ComposeTree.texts(home)
        // The message is the whole text list, so a failure shows what the tab actually rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("National Geographic Kids", "kids.nationalgeographic.com", "scratch.mit.edu")))
        assertEquals(SafeBrowserActivity::class.java.name, started.component?.className)
        assertEquals("https://scratch.mit.edu/", started.getStringExtra("site_url"))
        assertEquals("scratch.mit.edu", started.getStringExtra("primary_domain"))
        assertEquals(listOf("cdn2.scratch.mit.edu", "assets.scratch.mit.edu"), started.getStringArrayListExtra("extra_domains"))
    }

    @Test
    fun safeBrowserLoadsTheSiteAndStaysOnItsDomains() {
        val browser = Robolectric.buildActivity(SafeBrowserActivity::class.java, open("National Geographic Kids")).setup().get()
        val webView = ComposeTree.views(browser.window.decorView).filterIsInstance<WebView>().single()
        val shadow = shadowOf(webView)
        assertEquals("https://kids.nationalgeographic.com/", shadow.lastLoadedUrl)
        assertTrue(ComposeTree.views(browser.window.decorView).any { it is TextView && it.text == "National Geographic Kids" })

        val client = shadow.webViewClient
        // false lets the WebView load the page and true stops it. An image host other than the
        // primary domain passes, and so does a path on the site. Another site is stopped, and so
        // is a host that only begins with the site's domain, as is an intent: URL.
        assertFalse(client.shouldOverrideUrlLoading(webView, mainFrame("https://i.natgeofe.com/k/animals.jpg")))
        assertFalse(client.shouldOverrideUrlLoading(webView, mainFrame("https://kids.nationalgeographic.com/animals")))
        assertTrue(client.shouldOverrideUrlLoading(webView, mainFrame("https://www.example.com/")))
        assertTrue(client.shouldOverrideUrlLoading(webView, mainFrame("https://nationalgeographic.com.evil.test/")))
        assertTrue(client.shouldOverrideUrlLoading(webView, mainFrame("intent://scan#Intent;scheme=zxing;end")))
        // Only checks that some toast appeared by this point, not which blocked load raised it or
        // what it says.
        assertTrue(ShadowToast.getLatestToast() != null)
    }

    @Test
    fun barButtonsGoBackForwardReloadRotateAndClose() {
        val controller = Robolectric.buildActivity(SafeBrowserActivity::class.java, open("Scratch")).setup()
        val browser = controller.get()
        val webView = ComposeTree.views(browser.window.decorView).filterIsInstance<WebView>().single()
        val shadow = shadowOf(webView)
        // The shadow keeps a history only of the pages it is told were visited.
        shadow.pushEntryToHistory("https://scratch.mit.edu/")
        shadow.pushEntryToHistory("https://scratch.mit.edu/projects/1")
        // Texts of every TextView in the window; the address bar is expected to show the page
        // without its scheme, e.g. scratch.mit.edu/projects/1.
        fun address() = ComposeTree.views(browser.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

        // With two entries pushed, back lands on the first, so the address reads scratch.mit.edu/,
        // and forward returns to projects/1; each press is counted once by the shadow.
        browser.button("←").performClick()
        assertEquals(1, shadow.goBackInvocations)
        assertTrue(address().toString(), "scratch.mit.edu/" in address())
        browser.button("→").performClick()
        assertEquals(1, shadow.goForwardInvocations)
        assertTrue(address().toString(), "scratch.mit.edu/projects/1" in address())
        browser.button("↻").performClick()
        assertEquals(1, shadow.reloadInvocations)
        // ⤢ toggles: the first press asks for sensor landscape, the second hands the orientation
        // back to the system.
        browser.button("⤢").performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, browser.requestedOrientation)
        browser.button("⤢").performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, browser.requestedOrientation)
        // ✕ only finishes the activity; the WebView is torn down once the controller destroys it
        // below.
        browser.button("✕").performClick()
        assertTrue(browser.isFinishing)
        controller.destroy()
        // WebViewSafeLifecycle destroys the view after its drain delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadow.wasDestroyCalled())
    }

    @Test
    fun permissionRequestsGrantOnlyProtectedMedia() {
        var granted: List<String>? = null
        var denied = false
        // Each fake request reports through the variables above, recording what it granted or that
        // it was denied.
        fun request(vararg resources: String) = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://scratch.mit.edu/")
            override fun getResources() = arrayOf(*resources)
            override fun grant(res: Array<out String>) { granted = res.toList() }
            override fun deny() { denied = true }
        }
        // Camera and microphone together, with nothing else, are denied outright.
        SafeBrowserChromeClient.handlePermissionRequest(
            request(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE),
        )
        assertTrue(denied)
        // With the protected-media id in the request, only that id is granted and the video
        // capture beside it is dropped.
        SafeBrowserChromeClient.handlePermissionRequest(
            request(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID, PermissionRequest.RESOURCE_VIDEO_CAPTURE),
        )
        assertEquals(listOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID), granted)
    }
}
