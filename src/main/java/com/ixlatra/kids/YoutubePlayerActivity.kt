/*
 * Plays a queue of video ids full screen and tries up to three playback paths for each video: a
 * native ExoPlayer fed by a directly resolved stream, then an IFrame API embed page in a WebView,
 * then a mobile watch page in the same WebView with navigation locked to that video.
 * startPrimaryNativePlayback starts each video at tier 1. It uses a cached stream at once, or
 * resolves one on bgExecutor and returns to the UI thread through launchResolvedPlayback.
 * ExoPlayer errors lead to switchToEmbedFallback, and errors the embed page reports through
 * PlayerErrorBridge lead to switchToLockedWatchFallback. The background resolve and the bridge
 * recheck activeId, currentTier and isFinishingActivity, so late results for a video that is no
 * longer current, or after onDestroy, are dropped. The WebView is built once and shared by tiers 2
 * and 3, while the native player and its container are rebuilt for each video.
 */
package com.ixlatra.kids

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import java.util.concurrent.Executors

class YoutubePlayerActivity : ComponentActivity() {

    /**
     * Position in videoQueue of the video now playing; it only moves forward, when the native
     * player reaches STATE_ENDED.
     */
    private var queueIndex = 0
    /**
     * Sanitized id of the current video, set by startPrimaryNativePlayback before any asynchronous
     * work. Late stream results are checked against it, and the WebView URL allow-list is built
     * from it.
     */
    var activeId: String = ""
    /**
     * Remembers the one video whose cached stream has already been retried with a fresh resolve.
     * It is never cleared, so a second cached-stream failure for the same id goes straight to tier
     * 2.
     */
    private var retriedFreshStreamForId: String = ""

    // 1 = native ExoPlayer, 2 = IFrame embed, 3 = locked watch page
    @Volatile
    var currentTier: Int = 1

    /**
     * Set only in onDestroy. It is volatile because the background resolver and the JavaScript
     * bridge thread read it.
     */
    @Volatile
    var isFinishingActivity: Boolean = false

    private var videoQueue: List<String> = emptyList()

    private var exoPlayer: ExoPlayer? = null
    private var playerContainer: DoubleTapSeekPlayerContainer? = null
    var wv: WebView? = null
    /**
     * Non-null while the WebView has handed over a fullscreen video view; insets, back handling
     * and configuration changes all behave differently in that state.
     */
    private var customView: android.view.View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private lateinit var rootFrame: FrameLayout
    private lateinit var fullscreenContainer: FrameLayout
    lateinit var loadingSpinner: ProgressBar
    private lateinit var closeBtn: TextView

    private lateinit var insetsController: WindowInsetsControllerCompat
    /**
     * Flipped by toggleForcedLandscape. It records only whether this activity asked for landscape,
     * not the actual screen orientation.
     */
    private var isForcedLandscape = false

    /**
     * A single thread, so stream resolves run one at a time in the order they were requested.
     */
    private val bgExecutor = Executors.newSingleThreadExecutor()

    companion object {
        // Embed error codes that lead to tier 3. Codes outside this set are ignored, and the embed
        // page stays on screen.
        private val RECOVERABLE_EMBED_ERRORS = setOf(2, 5, 101, 150, 152, 153)

        private const val TAG = "YoutubePlayer"

        // Static entries of the activity's callbacks, named as the Java holders call them
        // (YoutubeInsetsListener, ActivityThunk, DelayedPostRunnable, ClickListenerAdapter,
        // IndexedCallbackLambda).

        @JvmStatic
        fun applyWindowInsetPadding(
            activity: YoutubePlayerActivity,
            view: android.view.View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat = with(activity) {
            // Status bar and display cutout insets only; navigation bars are left out because
            // applyOrientationInsets keeps them hidden in both orientations.
            val bars = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            )
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape, or while a
            // fullscreen custom view is shown, the bars are hidden and content runs edge to edge.
            if (resources.configuration.orientation == 2 || customView != null) {
                view.setPadding(0, 0, 0, 0)
            } else {
                view.setPadding(bars.left, bars.top, bars.right, 0)
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        @JvmStatic
        fun toggleForcedLandscape(activity: YoutubePlayerActivity) = with(activity) {
            val wasForcedLandscape = isForcedLandscape
            isForcedLandscape = !wasForcedLandscape
            // Forced landscape uses the sensor to pick either landscape side; turning it off hands
            // orientation back to the system and sensor.
            requestedOrientation = if (!wasForcedLandscape) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }

        @JvmStatic
        fun finishOnClick(activity: YoutubePlayerActivity, view: android.view.View) {
            activity.finish()
        }

        @JvmStatic
        fun setCloseButtonVisibility(activity: YoutubePlayerActivity, visibility: Int): Unit? {
            activity.closeBtn.visibility = visibility
            return Unit
        }

        /**
         * The background half of tier 1 (runs on bgExecutor): resolves [safeId], then attaches the
         * player on the UI thread, or switches to the embed when there is no direct stream.
         */
        @JvmStatic
        fun launchResolvedPlayback(safeId: String, activity: YoutubePlayerActivity, positionMs: Long) = with(activity) {
            val resolved = YoutubeStreamResolver.resolveDirectStream(safeId)
            runOnUiThread {
                // Drops the result if the activity is closing or another video was started while
                // this one was resolving; without this check a slow resolve could replace the
                // newer video's player.
                if (isFinishingActivity || activeId != safeId) return@runOnUiThread

                if (resolved == null) {
                    Log.w(TAG, "Tier 1 direct stream unavailable for $safeId -> switching to Tier 2 IFrame fallback")
                    // The embed takes whole seconds, so a position of 90,500 ms starts the embed
                    // at 90.
                    switchToEmbedFallback(safeId, (positionMs / 1000).toInt())
                } else {
                    attachNativeExoPlayer(safeId, resolved, wasFromCache = false, positionMs = positionMs)
                }
            }
        }
    }

    /**
     * Landscape hides all system bars but lets a swipe show them briefly. Portrait shows the
     * status bar and keeps only the navigation bar hidden.
     */
    private fun applyOrientationInsets() {
        val isLandscape = resources.configuration.orientation == 2
        if (isLandscape) {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
        ViewCompat.requestApplyInsets(rootFrame)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun ensureFallbackWebView(): WebView {
        // Built once and then reused; later tier changes only reload this same instance.
        wv?.let { return it }

        WebViewSafeLifecycle.ensureProcessInitialized(this)

        val webView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(0xFF000000.toInt())
        }

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Strip the "; wv" marker and the "Version/x.y" token from the default user agent
            val defaultUa = WebSettings.getDefaultUserAgent(this@YoutubePlayerActivity)
            // The first replace removes the "; wv" token just before the closing parenthesis. The
            // regex then removes a two-part Version token together with any whitespace after it.
            userAgentString = defaultUa.replace("; wv)", ")").replace("Version/\\d+\\.\\d+\\s*".toRegex(), "")
        }

        android.webkit.CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookies are allowed for this WebView because the embed page loaded at
            // the nocookie base URL pulls its player script from a different host.
            setAcceptThirdPartyCookies(webView, true)
        }

        // This name must match window.IxlatraPlayerBridge in the embed HTML and the name passed to
        // safeDestroy.
        webView.addJavascriptInterface(PlayerErrorBridge(this), "IxlatraPlayerBridge")

        webView.webChromeClient = object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap {
                // A blank 1×1 bitmap replaces WebView's default poster, so nothing is drawn over
                // the black background before a video starts.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            override fun onShowCustomView(view: android.view.View?, callback: CustomViewCallback?) {
                if (view == null) return
                // Only one fullscreen view is kept. A second request while one is shown is
                // declined at once by reporting it hidden.
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                customView = view
                customViewCallback = callback

                fullscreenContainer.removeAllViews()
                fullscreenContainer.addView(view)
                fullscreenContainer.visibility = android.view.View.VISIBLE
                // The WebView is hidden while its video is shown in fullscreenContainer, which is
                // drawn above it.
                wv?.visibility = android.view.View.GONE

                insetsController.hide(WindowInsetsCompat.Type.systemBars())
                insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                ViewCompat.requestApplyInsets(rootFrame)
            }

            override fun onHideCustomView() {
                val activeCustomView = customView ?: return

                fullscreenContainer.visibility = android.view.View.GONE
                fullscreenContainer.removeView(activeCustomView)
                customView = null

                customViewCallback?.onCustomViewHidden()
                customViewCallback = null

                // In tier 1 the native player is the visible surface, so the WebView stays hidden
                // after leaving fullscreen.
                if (currentTier != 1) {
                    wv?.visibility = android.view.View.VISIBLE
                }
                // Restores the bar state for the current orientation, undoing the hide done in
                // onShowCustomView.
                applyOrientationInsets()
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Any finished page load hides the spinner, in both WebView tiers.
                loadingSpinner.visibility = android.view.View.GONE

                // Tier 3: inject the watch-page shield script
                if (currentTier == 3) {
                    // The script is injected only on watch-page URLs while in tier 3, and it is
                    // built for the id in activeId.
                    val currentUrl = url.orEmpty().lowercase()
                    if (currentUrl.contains("youtube.com/watch") && view != null) {
                        view.evaluateJavascript(
                            YoutubeStreamResolver.createSanitizedWatchShieldJs(activeId),
                            null
                        )
                    }
                }
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                return WebViewSafeLifecycle.handleRenderProcessGone(view, detail, ActivityThunk(this@YoutubePlayerActivity, 1))
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val rawUrl = request?.url?.toString().orEmpty().lowercase()
                val expectedWatch = activeId.lowercase()
                val allowed = when (currentTier) {
                    3 -> {
                        // A main-frame request passes if it is a watch URL on either host that
                        // contains v=<id>, or if it is about:blank. Because && binds tighter than
                        // ||, about:blank is allowed on its own.
                        if (request?.isForMainFrame == true) {
                            (rawUrl.startsWith("https://m.youtube.com/watch") ||
                                    rawUrl.startsWith("https://www.youtube.com/watch")) &&
                                    rawUrl.contains("v=$expectedWatch") ||
                                    rawUrl.startsWith("about:blank")
                        } else {
                            // Requests outside the main frame may go anywhere on these hosts, as
                            // long as the URL starts with the host prefix.
                            rawUrl.startsWith("https://www.youtube.com/") ||
                                    rawUrl.startsWith("https://m.youtube.com/") ||
                                    rawUrl.startsWith("https://www.youtube-nocookie.com/") ||
                                    rawUrl.startsWith("about:blank")
                        }
                    }
                    else -> {
                        // Outside tier 3, only the embed URL of the current id on either host, or
                        // about:blank, is allowed.
                        rawUrl.startsWith("https://www.youtube-nocookie.com/embed/$expectedWatch") ||
                                rawUrl.startsWith("https://www.youtube.com/embed/$expectedWatch") ||
                                rawUrl.startsWith("about:blank")
                    }
                }
                // Returning true cancels the navigation, so any URL not allowed above is blocked.
                return !allowed
            }
        }

        rootFrame.addView(webView, 0)
        wv = webView
        return webView
    }

    private fun releaseExoPlayer() {
        // The player is detached from its view before the view is removed. Failures are swallowed
        // so the player release below still runs.
        playerContainer?.let {
            try {
                it.playerView.player = null
                rootFrame.removeView(it)
            } catch (_: Throwable) {}
        }

        playerContainer = null

        try {
            exoPlayer?.release()
        } catch (_: Throwable) {}

        // Both fields end up null whether or not anything was attached, so repeated calls do no
        // further work.
        exoPlayer = null
    }

    private fun attachNativeExoPlayer(
        videoId: String,
        stream: ResolvedYoutubeStream,
        wasFromCache: Boolean = false,
        positionMs: Long = 0L
    ) {
        // Kept outside the try so the catch can release a player that was built before a later
        // step threw.
        var builtPlayer: ExoPlayer? = null
        try {
            val container = DoubleTapSeekPlayerContainer(
                this,
                IndexedCallbackLambda(3, this),
                ActivityThunk(this, 0)
            ).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

            val player = ExoPlayer.Builder(this)
                .setLoadControl(KidsFastMediaEngine.createFastLoadControl())
                .build()
            builtPlayer = player

            val mediaSource = YoutubeStreamResolver.buildMediaSource(stream, this)

            player.setMediaSource(mediaSource)

            // The seek is queued before prepare(), so a resumed or retried stream starts at the
            // saved position rather than at 0.
            if (positionMs > 0L) {
                player.seekTo(positionMs)
            }

            player.playWhenReady = true
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> loadingSpinner.visibility = android.view.View.GONE
                        Player.STATE_ENDED -> {
                            // Moves to the next queued video only if there is one. At the end of
                            // the queue the last video stays ended. The embed page reports only
                            // errors, so queue advance happens only here.
                            if (queueIndex + 1 < videoQueue.size) {
                                queueIndex++
                                startPrimaryNativePlayback(videoQueue[queueIndex])
                            }
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    // Saves the playback position for the retry or the embed, clamped so an
                    // unknown negative position becomes 0.
                    val fallbackPositionMs = player.currentPosition.coerceAtLeast(0L)

                    // The cached entry is evicted before the retry, and the retry checks the cache
                    // again.
                    YoutubeStreamResolver.evictCachedStream(videoId)

                    // Example: a cached stream fails at 42,500 ms, so a fresh resolve starts at
                    // 42,500 ms. If that fresh stream also fails, wasFromCache is false, and the
                    // embed opens at 42 s.
                    if (wasFromCache && retriedFreshStreamForId != videoId) {
                        retriedFreshStreamForId = videoId
                        Log.w(TAG, "Cached stream failed (${error.errorCodeName}) -> refreshing stream for $videoId at ${fallbackPositionMs}ms")
                        startPrimaryNativePlayback(videoId, fallbackPositionMs)
                    } else {
                        Log.w(TAG, "Tier 1 ExoPlayer error (${error.errorCodeName}) -> falling back to Tier 2 IFrame at ${fallbackPositionMs}ms")
                        switchToEmbedFallback(videoId, (fallbackPositionMs / 1000).toInt())
                    }
                }
            })

            player.prepare()
            // The player is attached to its view only after listener setup and prepare, and the
            // container is placed at index 0 so it sits behind the spinner, close button and
            // fullscreen container.
            container.playerView.player = player

            exoPlayer = player
            playerContainer = container
            rootFrame.addView(container, 0)

            Log.i(TAG, "Tier 1 Native ExoPlayer active (${stream.mode}) for $videoId")
        } catch (t: Exception) {
            // If setup fails, the embed starts from 0 s, because no position was ever set.
            Log.w(TAG, "Tier 1 init failed (${t.message}) -> Tier 2 fallback")
            builtPlayer?.release()
            switchToEmbedFallback(videoId)
        }
    }

    /**
     * Builds an IFrame API page for the id. The id is stripped to letters, digits, "_" and "-", so
     * it cannot close the quoted string it is put into (for example, "ab'c<d" becomes "abcd"). The
     * start second is clamped to at least 0. onYouTubeIframeAPIReady is defined before the
     * iframe_api script, which calls it once loaded. onError forwards ev.data to the bridge, or
     * 150 when ev.data is falsy.
     */
    private fun buildEmbedHtml(videoId: String, startSeconds: Int = 0): String {
        val safeId = videoId.replace(Regex("[^a-zA-Z0-9_-]"), "")
        val safeStartSeconds = startSeconds.coerceAtLeast(0)
        return """
            <!DOCTYPE html>
            <html>
            <head>
              <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
              <meta name="referrer" content="strict-origin-when-cross-origin">
              <style>
                * { margin: 0; padding: 0; box-sizing: border-box; }
                html, body { width: 100vw; height: 100vh; background: #000; overflow: hidden; }
                #ytp, iframe { position: fixed; inset: 0; width: 100vw; height: 100vh; border: 0; display: block; background: #000; }
              </style>
            </head>
            <body>
              <div id="ytp"></div>
              <script>
                function onYouTubeIframeAPIReady() {
                  new YT.Player('ytp', {
                    host: 'https://www.youtube-nocookie.com',
                    videoId: '$safeId',
                    playerVars: {
                      autoplay: 1,
                      start: $safeStartSeconds,
                      rel: 0,
                      modestbranding: 1,
                      playsinline: 1,
                      fs: 1,
                      iv_load_policy: 3,
                      origin: 'https://www.youtube-nocookie.com'
                    },
                    events: {
                      onReady: function(ev) {
                        try { ev.target.playVideo(); } catch (e) {}
                      },
                      onError: function(ev) {
                        if (window.IxlatraPlayerBridge) {
                          window.IxlatraPlayerBridge.onEmbedError(Number(ev.data || 150));
                        }
                      }
                    }
                  });
                }
              </script>
              <script src="https://www.youtube.com/iframe_api"></script>
            </body>
            </html>
        """.trimIndent()
    }

    private fun startPrimaryNativePlayback(videoId: String, positionMs: Long = 0L) {
        // The id is cleaned the same way as in buildEmbedHtml. If nothing is left, the activity
        // closes rather than playing an empty id.
        if (isFinishingActivity) return
        val safeId = videoId.replace(Regex("[^a-zA-Z0-9_-]"), "")
        if (safeId.isBlank()) {
            finish()
            return
        }

        // Setting activeId first marks any earlier resolve still in flight as stale. Resetting
        // currentTier lets switchToEmbedFallback act again for this video.
        activeId = safeId
        currentTier = 1

        releaseExoPlayer()
        // The WebView is only stopped and hidden, not destroyed, so a later fallback reuses it.
        wv?.apply {
            stopLoading()
            visibility = android.view.View.GONE
        }

        loadingSpinner.visibility = android.view.View.VISIBLE
        closeBtn.visibility = android.view.View.VISIBLE

        // i takes the values 1 and 2. With queueIndex 4 in a queue of six, only index 5 is
        // prefetched, and index 6 is skipped by getOrNull.
        for (i in 1 until 3) {
            // Pre-fetch up to 2 videos ahead
            val nextId = videoQueue.getOrNull(queueIndex + i) ?: continue
            YoutubeStreamResolver.prefetchAsync(nextId, true)
        }

        // A cached stream is attached at once on the UI thread; otherwise resolving runs on
        // bgExecutor.
        val cached = YoutubeStreamResolver.getCachedStream(safeId)
        if (cached != null) {
            attachNativeExoPlayer(safeId, cached, wasFromCache = true, positionMs = positionMs)
            return
        }

        bgExecutor.execute(DelayedPostRunnable(safeId, this, positionMs, 0))
    }

    private fun switchToEmbedFallback(videoId: String, startSeconds: Int = 0) {
        // Repeated calls while already in tier 2 do nothing, so one failing video does not reload
        // the embed again and again.
        if (isFinishingActivity || currentTier == 2) return
        currentTier = 2

        releaseExoPlayer()
        closeBtn.visibility = android.view.View.VISIBLE
        loadingSpinner.visibility = android.view.View.VISIBLE

        val webView = ensureFallbackWebView()
        webView.visibility = android.view.View.VISIBLE
        // The nocookie base URL gives the inline page that origin, which matches the origin
        // playerVar in the embed HTML.
        webView.loadDataWithBaseURL(
            "https://www.youtube-nocookie.com/",
            buildEmbedHtml(videoId, startSeconds),
            "text/html",
            "utf-8",
            null
        )
    }

    private fun switchToLockedWatchFallback(videoId: String) {
        if (isFinishingActivity || currentTier == 3) return
        currentTier = 3

        releaseExoPlayer()

        // Uses the id it is given after the same character filter. The watch page and its URL
        // allow-list in shouldOverrideUrlLoading both depend on it.
        val safeVideoId = videoId.replace(Regex("[^a-zA-Z0-9_-]"), "")
        closeBtn.visibility = android.view.View.VISIBLE
        loadingSpinner.visibility = android.view.View.GONE

        val webView = ensureFallbackWebView()
        webView.visibility = android.view.View.VISIBLE
        webView.loadUrl("https://m.youtube.com/watch?v=$safeVideoId")

        Log.i(TAG, "Tier 3 locked watch WebView active for $safeVideoId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window draws behind the system bars, and padding comes from the insets listener set
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        insetsController = WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }

        // Ids are cleaned and blank ones dropped. If every id is unusable, the empty check below
        // closes the activity.
        videoQueue = intent.getStringArrayListExtra("video_ids")
            ?.map { it.replace(Regex("[^a-zA-Z0-9_-]"), "") }
            ?.filter { it.isNotBlank() }
            ?: emptyList()

        if (videoQueue.isEmpty()) {
            finish()
            return
        }

        // The check for an empty queue must come first, because coerceIn(0, -1) would throw. A
        // start_index of 7 with three videos becomes 2, and -1 becomes 0.
        queueIndex = intent.getIntExtra("start_index", 0).coerceIn(0, videoQueue.lastIndex)

        rootFrame = FrameLayout(this).apply { setBackgroundColor(0xFF000000.toInt()) }
        fullscreenContainer = FrameLayout(this).apply {
            setBackgroundColor(0xFF000000.toInt())
            visibility = android.view.View.GONE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }

        loadingSpinner = ProgressBar(this).apply {
            visibility = android.view.View.VISIBLE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }

        closeBtn = TextView(this).apply {
            text = "✕"
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER

            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#88000000"))
            }

            layoutParams = FrameLayout.LayoutParams(dp(40), dp(40), Gravity.TOP or Gravity.START).apply {
                marginStart = dp(14)
                topMargin = dp(12)
            }
            // Assigned inside apply, so this refers to the TextView; the activity is passed
            // explicitly.
            setOnClickListener(ClickListenerAdapter(this@YoutubePlayerActivity, 3))
        }

        ViewCompat.setOnApplyWindowInsetsListener(rootFrame, YoutubeInsetsListener(this))

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first leaves WebView fullscreen through the chrome client's own hide
                    // path, and only a later back press closes the activity.
                    if (customView != null) {
                        wv?.webChromeClient?.onHideCustomView()
                    } else {
                        finish()
                    }
                }
            }
        )

        // The fullscreen container, spinner and close button are added in that order. Player views
        // inserted later at index 0 stay underneath all three.
        rootFrame.addView(fullscreenContainer)
        rootFrame.addView(loadingSpinner)
        rootFrame.addView(closeBtn)
        setContentView(rootFrame)
        applyOrientationInsets()

        startPrimaryNativePlayback(videoQueue[queueIndex])
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // While a fullscreen view is showing, the bars stay hidden whatever the orientation.
        if (customView == null) {
            applyOrientationInsets()
        }
    }

    /**
     * Converts dp to pixels, truncating; 40 dp at density 2.75 gives 110.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    override fun onPause() {
        super.onPause()
        try {
            // Pausing only clears playWhenReady. onResume does not set it back, so the native
            // player stays paused after returning.
            exoPlayer?.playWhenReady = false
        } catch (_: Throwable) {}
        try {
            wv?.onPause()
        } catch (_: Throwable) {}
    }

    override fun onResume() {
        super.onResume()
        try {
            wv?.onResume()
        } catch (_: Throwable) {}
    }

    override fun onDestroy() {
        // Set first, so UI-thread posts and bridge calls still pending see the flag and skip their
        // fallback.
        isFinishingActivity = true
        releaseExoPlayer()
        try {
            // Interrupts any resolve still running; callers go by isFinishingActivity and do not
            // wait for the executor.
            bgExecutor.shutdownNow()
        } catch (_: Throwable) {}
        val webView = wv
        // wv is cleared before destruction so nothing reads the instance being torn down; the
        // bridge name passed matches the one registered in ensureFallbackWebView.
        wv = null
        WebViewSafeLifecycle.safeDestroy(webView, "IxlatraPlayerBridge")
        super.onDestroy()
    }

    /**
     * Object that page JavaScript calls on the WebView's bridge thread. It holds the activity so
     * it can read tier state and post work to the UI thread.
     */
    class PlayerErrorBridge(private val activity: YoutubePlayerActivity) {
        companion object {
            /** Tier 2 -> 3 on the UI thread, unless the activity closed or left tier 2 meanwhile. */
            @JvmStatic
            fun runEmbedErrorFallback(activity: YoutubePlayerActivity) = with(activity) {
                if (!isFinishingActivity && currentTier == 2) {
                    switchToLockedWatchFallback(activeId)
                }
            }
        }

        @JavascriptInterface
        fun onEmbedError(code: Int): Unit = with(activity) {
            // Checked here on the bridge thread, and again in runEmbedErrorFallback once on the UI
            // thread, because the tier can change between the two.
            if (isFinishingActivity || currentTier != 2) return
            if (code in RECOVERABLE_EMBED_ERRORS) {
                Log.w(TAG, "Embed error $code for $activeId -> triggering Tier 3 locked watch WebView")
                runOnUiThread(BridgeRunnable(1, activity))
            }
        }
    }
}
