// Java calls this file's functions as NativeVideoPlayerActivityKt.X (NativeVideoPlayerActivity and the
// lambda holders).
@file:JvmName("NativeVideoPlayerActivityKt")

package com.ixlatra.kids

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows embedUrl in a full-screen iframe inside a WebView that refuses to navigate anywhere else.
 * The base origin, the HTML page and the WebView state are all remembered per embedUrl. The
 * DisposableEffect and key are keyed on the same URL, so a new URL builds a fresh WebView and the
 * old one is destroyed.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LockedEmbedWebView(
    embedUrl: String,
    modifier: Modifier = Modifier,
) {
    // A blank URL draws only a black box and returns before any state, effect or WebView is
    // created.
    if (embedUrl.isBlank()) {
        Box(modifier = modifier.background(Color.Black))
        return
    }

    // Base origin matching the embed provider.
    val baseUrl = remember(embedUrl) {
        // Lowercasing with Locale.ROOT makes the host test case-insensitive whatever the device
        // locale. This is a substring test on the whole URL, not a parsed host.
        val urlLower = embedUrl.lowercase(Locale.ROOT)
        when {
            urlLower.contains("tiktok.com") -> "https://www.tiktok.com/"
            urlLower.contains("facebook.com") -> "https://www.facebook.com/"
            else -> "https://www.youtube-nocookie.com/"
        }
    }

    // Built once per URL; the page is nothing but a fixed full-viewport iframe on a black
    // background with scrolling and zoom disabled.
    val html = remember(embedUrl) {
        buildString {
            // Double quotes become &quot; so the URL cannot close the double-quoted src attribute
            // it is placed in.
            val escaped = embedUrl.replace("\"", "&quot;")
            // The script only acts when the URL contains "tiktok.com". It then posts unMute and
            // play messages to the frame on each onPlayerReady or onStateChange message, and 350
            // ms and 1100 ms after the frame's load event. Errors are swallowed so a cross-origin
            // failure cannot stop the page.
            append("""
        <!DOCTYPE html>
        <html>
        <head>
          <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
          <meta name="referrer" content="strict-origin-when-cross-origin">
          <style>
            * { margin: 0; padding: 0; box-sizing: border-box; }
            html, body { width: 100vw; height: 100vh; background: #000; overflow: hidden; }
            iframe { position: fixed; inset: 0; width: 100vw; height: 100vh; border: 0; display: block; background: #000; }
          </style>
        </head>
        <body>
          <iframe id="nkFrame" src="${escaped}" referrerpolicy="strict-origin-when-cross-origin" allow="accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; fullscreen" allowfullscreen></iframe>
          <script>
            (function() {
              var f = document.getElementById('nkFrame');
              function tryUnmute() {
                try {
                  if (f && f.contentWindow && "${escaped}".indexOf("tiktok.com") !== -1) {
                    f.contentWindow.postMessage({ "x-tiktok-player": true, type: "unMute" }, "*");
                    f.contentWindow.postMessage({ "x-tiktok-player": true, type: "play" }, "*");
                  }
                } catch (e) {}
              }
              window.addEventListener("message", function(ev) {
                var d = ev && ev.data;
                if (d && (d.type === "onPlayerReady" || d.type === "onStateChange")) {
                  tryUnmute();
                }
              });
              if (f) f.addEventListener("load", function() { setTimeout(tryUnmute, 350); setTimeout(tryUnmute, 1100); });
            })();
          </script>
        </body>
        </html>
        """.trimIndent())
        }
    }

    // Holds the live WebView so the dispose step and the render-process-gone handler can reach it.
    // Being keyed on embedUrl, each URL gets its own state object, so an old effect never clears
    // the new view.
    val embedWeb = remember(embedUrl) {
        mutableStateOf<WebView?>(null)
    }

    // When embedUrl changes or the composable leaves, onDispose destroys the WebView built for the
    // previous URL.
    DisposableEffect(embedUrl) { createWebViewDisposable(embedWeb, this) }

    // Without key, AndroidView would keep its first WebView, because factory runs only once per
    // AndroidView; key forces a new AndroidView so factory sees the new baseUrl and html.
    key(embedUrl) {
        AndroidView(
            factory = { ctx -> createEmbedWebView(baseUrl, html, embedWeb, ctx) },
            modifier = modifier,
        )
    }
}

/** LockedEmbedWebView's dispose: the state is cleared before safeDestroy. */
fun createWebViewDisposable(embedWeb: MutableState<WebView?>, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose {
            // The effect and the factory share this state object, so this is the WebView the
            // factory stored for the same URL.
            val webView = embedWeb.value
            embedWeb.value = null
            WebViewSafeLifecycle.safeDestroy(webView)
    }

/** The WebView of LockedEmbedWebView: [html] loaded under [baseUrl], stored in [embedWeb]. */
@SuppressLint("SetJavaScriptEnabled")
fun createEmbedWebView(baseUrl: String, html: String, embedWeb: MutableState<WebView?>, ctx: Context): WebView {
                WebViewSafeLifecycle.ensureProcessInitialized(ctx)
                // The webView@ label lets the cookie block below name the WebView, since this
                // there is the CookieManager.
                return WebView(ctx).apply webView@{
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    setBackgroundColor(android.graphics.Color.BLACK)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Lets the iframe player start sound and video without a tap, matching the
                    // autoplay permission in the page.
                    settings.mediaPlaybackRequiresUserGesture = false
                    // Compatibility mode lets the WebView decide per resource type whether HTTP
                    // content inside the HTTPS page may load.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    // Together with useWideViewPort, the page is laid out on a wide viewport and
                    // zoomed out to fit the view.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // Removes the "; wv" marker and any Version/x.y token from the default agent.
                    // For example "...; wv) AppleWebKit/537.36 Version/4.0 Chrome/..." becomes
                    // "...) AppleWebKit/537.36 Chrome/...".
                    settings.userAgentString = WebSettings.getDefaultUserAgent(ctx)
                        .replace("; wv)", ")")
                        .replace(Regex("Version/\\d+\\.\\d+\\s*"), "")
                    // setAcceptCookie applies to the process-wide CookieManager; third-party
                    // cookies are allowed only for this WebView, hence this@webView.
                    CookieManager.getInstance().apply {
                        setAcceptCookie(true)
                        setAcceptThirdPartyCookies(this@webView, true)
                    }

                    // Returns a blank 1×1 bitmap as the poster shown before the video draws.
                    webChromeClient = object : WebChromeClient() {
                        override fun getDefaultVideoPoster(): Bitmap =
                            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    }

                    webViewClient = object : WebViewClient() {

                        // Returning true tells the system the app has handled the renderer's
                        // death; returning false would end the app process. The lambda hands
                        // embedWeb to the embed-specific reaction.
                        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                            return WebViewSafeLifecycle.handleRenderProcessGone(view, detail) {
                                EmbedRenderProcessGone.renderProcessGoneAction(embedWeb)
                            }
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest?,
                        ): Boolean {
                            // A missing request or URL is blocked, since true means the WebView
                            // does not load it. Lowercasing makes the prefix tests below
                            // case-insensitive.
                            val url = request?.url?.toString()?.lowercase(Locale.ROOT) ?: return true
                            // The allow-list of player paths; a YouTube watch page or a TikTok
                            // profile page does not match.
                            val isEmbedTraffic =
                                url.startsWith("https://www.youtube-nocookie.com/embed/") ||
                                    url.startsWith("https://www.youtube.com/embed/") ||
                                    url.startsWith("https://www.tiktok.com/player/") ||
                                    url.startsWith("https://www.tiktok.com/embed/") ||
                                    url.startsWith("https://www.facebook.com/plugins/video.php") ||
                                    url.startsWith("about:blank")
                            return when {
                                // Subframes may only load the embed players.
                                request.isForMainFrame.not() ->
                                    !isEmbedTraffic

                                // Block every top-frame navigation except about:blank.
                                else -> !url.startsWith("about:blank")
                            }
                        }

                    }
                    // Stored before loading so a renderer crash during the first load can already
                    // find this WebView.
                    embedWeb.value = this
                    // The base URL gives the page the provider's origin, so under the
                    // strict-origin-when-cross-origin policy the iframe request carries that
                    // origin as its referrer. No history URL is set.
                    loadDataWithBaseURL(
                        baseUrl,
                        html,
                        "text/html",
                        "utf-8",
                        null,
                    )
                }
}

/** Restart entry of LockedEmbedWebView (its $changed and $default as the Java holder passes them). */
@NonSkippableComposable
@Composable
fun relayLockedEmbedWebView(embedUrl: String, modifier: Modifier?, changed: Int, defaults: Int) =
    LockedEmbedWebView(embedUrl, modifier ?: Modifier)

/** The second restart entry of LockedEmbedWebView (its blank-URL return). */
@NonSkippableComposable
@Composable
fun recomposeLockedEmbedWebView(embedUrl: String, modifier: Modifier?, changed: Int, defaults: Int) =
    LockedEmbedWebView(embedUrl, modifier ?: Modifier)

/**
 * Looks for a cached resolution first and otherwise fetches one while a spinner shows. A native
 * stream plays in ExoPlayer, and anything else, or a later playback error, goes to
 * LockedEmbedWebView. A back bar sits on top of both, and its visibility follows the player
 * controls.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun NativeVideoPlayerScreen(
    mediaId: String,
    platform: String,
    fallbackEmbedUrl: String,
    title: String,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Read synchronously from the cache and keyed on mediaId; null means the LaunchedEffect below
    // must fetch.
    var resolution by remember(mediaId) {
        mutableStateOf(KidsBridgeClient.getCachedStream(mediaId))
    }
    // Decided once from the cached value. A cached mode of "embed", or "native" with a blank
    // streamUrl, starts as true. With no cached value it starts false and the fetch sets it.
    val useEmbedFallbackState = remember(mediaId) {
        val cached = resolution
        mutableStateOf(cached != null && (cached.mode != "native" || cached.streamUrl.isBlank()))
    }
    var useEmbedFallback by useEmbedFallbackState
    // Neither this nor the landscape state is keyed, so both outlive a change of mediaId.
    val controlsVisibleState = remember { mutableStateOf(true) }
    var controlsVisible by controlsVisibleState
    val isLandscapeState = remember { mutableStateOf(false) }

    // Runs once per mediaId, and a change of mediaId cancels a fetch still in flight. A cache hit
    // returns at once; the fetch itself runs on the IO dispatcher, off the main thread.
    LaunchedEffect(mediaId) {
        if (resolution != null) return@LaunchedEffect
        val fetched = withContext(Dispatchers.IO) {
            KidsBridgeClient.resolveStream(context, mediaId, fallbackEmbedUrl, platform)
        }
        resolution = fetched
        // The same test as the cached case, so a fetched and a cached resolution pick the same
        // branch.
        if (fetched.mode != "native" || fetched.streamUrl.isBlank()) {
            useEmbedFallback = true
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        val current = resolution
        // Null shows the spinner. The native branch needs all three conditions. For example, mode
        // "native" with streamUrl "" falls through to the embed branch.
        when {
            current == null -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
            )

            // useEmbedFallback can also turn true later through a playback error, which leaves
            // this branch, disposes the player effect and releases the player.
            !useEmbedFallback && current.mode == "native" && current.streamUrl.isNotBlank() -> {
                // Keyed on streamUrl like the player, so a new stream starts with no recorded
                // view.
                val attachedPlayerViewState = remember(current.streamUrl) {
                    mutableStateOf<PlayerView?>(null)
                }
                // A new streamUrl builds a new player. The effect below is keyed on the player, so
                // the previous one is released.
                val exoPlayer = remember(current.streamUrl) {
                    // The resolution's HTTP headers are sent with every request the player makes
                    // for this stream.
                    val dataSourceFactory = KidsFastMediaEngine.buildCachedDataSourceFactory(
                        context,
                        defaultRequestProperties = current.httpHeaders,
                    )
                    ExoPlayer.Builder(context)
                        .setLoadControl(KidsFastMediaEngine.createFastLoadControl())
                        .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                        .build()
                        .apply {
                            setMediaItem(MediaItem.fromUri(current.streamUrl))
                            // Repeats the single item endlessly. With playWhenReady set before
                            // prepare, playback starts as soon as enough is buffered.
                            repeatMode = Player.REPEAT_MODE_ONE
                            playWhenReady = true
                            prepare()
                        }
                }

                // Re-registered when the player or the lifecycle owner changes; the old
                // registration is disposed first.
                DisposableEffect(exoPlayer, lifecycleOwner) {
                    createPlayerDisposable(exoPlayer, lifecycleOwner, mediaId, useEmbedFallbackState, attachedPlayerViewState, this)
                }

                // factory runs once and binds the player. update runs on later recompositions and
                // rebinds if the container's view lost the player.
                AndroidView(
                    factory = { ctx ->
                        createDoubleTapContainer(controlsVisibleState, isLandscapeState, exoPlayer, attachedPlayerViewState, ctx)
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { container -> attachPlayerToContainer(exoPlayer, attachedPlayerViewState, container) },
                )
            }

            else -> {
                // The embed branch has no player controller to report visibility, so the back bar
                // is forced on here.
                controlsVisible = true
                val embedUrl = current.embedUrl
                // A blank embed URL from the resolution falls back to fallbackEmbedUrl. If both
                // are blank, the embed shows only a black box.
                LockedEmbedWebView(
                    if (embedUrl.isBlank()) fallbackEmbedUrl else embedUrl,
                    Modifier.fillMaxSize(),
                )
            }
        }

        // Drawn after the video in the Box, so the bar sits on top of it; statusBarsPadding keeps
        // it below the status bar.
        if (controlsVisible) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.55f)),
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White,
                    )
                }
                // A blank title drops both the spacer and the text, leaving only the back button.
                if (title.isNotBlank()) {
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/** Restart entry of NativeVideoPlayerScreen ([flags] is the $changed the Java holder captured). */
@NonSkippableComposable
@Composable
fun renderNativeVideoPlayerScreen(
    mediaId: String,
    platform: String,
    fallbackEmbedUrl: String,
    title: String,
    onBack: () -> Unit,
    flags: Int,
) = NativeVideoPlayerScreen(mediaId, platform, fallbackEmbedUrl, title, onBack)

/**
 * The native branch's player effect: a playback error drops the cached stream and switches to the
 * embed, ON_PAUSE pauses, and disposal detaches the view and releases the player.
 */
fun createPlayerDisposable(
    exoPlayer: ExoPlayer,
    lifecycleOwner: LifecycleOwner,
    mediaId: String,
    useEmbedFallbackState: MutableState<Boolean>,
    attachedPlayerViewState: MutableState<PlayerView?>,
    scope: DisposableEffectScope,
): DisposableEffectResult = with(scope) {
    // Delegated properties, so writes here change the state objects the screen and the view
    // helpers also read.
    var useEmbedFallback by useEmbedFallbackState
    var attachedPlayerView by attachedPlayerViewState
                    // A playback error drops the cached stream and switches to the embed player.
                    val errListener = object : Player.Listener {
                        // Evicting makes the next opening of this mediaId resolve again instead of
                        // reusing the failed stream. Setting the flag moves the screen to the
                        // embed branch.
                        override fun onPlayerError(error: PlaybackException) {
                            KidsBridgeClient.evictCachedStream(mediaId)
                            useEmbedFallback = true
                        }
                    }
                    val lifeObs = PlayerLifecycleObserver(exoPlayer, 0)
                    exoPlayer.addListener(errListener)
                    // Registered after the error listener; onDispose removes the observer first,
                    // so no lifecycle event reaches a released player.
                    lifecycleOwner.lifecycle.addObserver(lifeObs)
                    // Order matters: stop callbacks, detach the view from the player, clear the
                    // shared reference, then release the player. Each detach and release is
                    // wrapped so one failure does not skip the rest.
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(lifeObs)
                        exoPlayer.removeListener(errListener)
                        try {
                            attachedPlayerView?.player = null
                        } catch (ignored: Throwable) {
                            // The view may already be torn down.
                        }
                        // Cleared so nothing keeps the PlayerView alive through the state after
                        // disposal.
                        attachedPlayerView = null
                        try {
                            exoPlayer.release()
                        } catch (ignored: Throwable) {
                            // Release failures are not actionable here.
                        }
                    }
}

/** Only ON_PAUSE is handled: playback does not resume by itself when the screen comes back. */
fun handleLifecycleEvent(exoPlayer: ExoPlayer, source: LifecycleOwner, event: Lifecycle.Event) {
                        // Only ON_PAUSE changes playback; every other event is ignored.
                        if (event == Lifecycle.Event.ON_PAUSE) {
                            exoPlayer.playWhenReady = false
                        }
}

/** The native branch's view: the double-tap container showing [exoPlayer]. */
fun createDoubleTapContainer(
    controlsVisibleState: MutableState<Boolean>,
    isLandscapeState: MutableState<Boolean>,
    exoPlayer: ExoPlayer,
    attachedPlayerViewState: MutableState<PlayerView?>,
    ctx: Context,
): DoubleTapSeekPlayerContainer {
    var attachedPlayerView by attachedPlayerViewState
    return DoubleTapSeekPlayerContainer(
                            ctx,
                            StringActionLambda(controlsVisibleState, 5),
                            ThunkSupplier(2, ctx, isLandscapeState),
                        ).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            // Binding here and recording the view lets onDispose detach this exact
                            // view before the player is released.
                            playerView.player = exoPlayer
                            attachedPlayerView = playerView
                        }
}

/** The back bar follows the player controller. */
fun onControllerVisibilityChanged(controlsVisibleState: MutableState<Boolean>, visibility: Int): Unit? {
    var controlsVisible by controlsVisibleState
    // VISIBLE gives true; INVISIBLE or GONE gives false, which hides the back bar.
    controlsVisible = visibility == View.VISIBLE
    return Unit
}

/** The fullscreen button: sensor landscape, or back to the system's orientation. */
fun toggleFullscreenOrientation(ctx: Context, isLandscapeState: MutableState<Boolean>): Unit? {
    var isLandscape by isLandscapeState
                                // When ctx is not an Activity, neither the flag nor the
                                // orientation changes.
                                val activity = ctx as? Activity
                                if (activity != null) {
                                    isLandscape = !isLandscape
                                    // The first tap turns false into true and requests
                                    // SENSOR_LANDSCAPE; the next tap turns it back to false and
                                    // UNSPECIFIED.
                                    activity.requestedOrientation = if (isLandscape) {
                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                    } else {
                                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                    }
                                }
    return Unit
}

/** The AndroidView update: keeps the container's view on [exoPlayer]. */
fun attachPlayerToContainer(
    exoPlayer: ExoPlayer,
    attachedPlayerViewState: MutableState<PlayerView?>,
    container: DoubleTapSeekPlayerContainer,
): Unit? {
    var attachedPlayerView by attachedPlayerViewState
                        // Re-recorded on each update so onDispose detaches the view the container
                        // holds now. The player is set again only when the view holds a different
                        // player or none.
                        attachedPlayerView = container.playerView
                        if (container.playerView.player !== exoPlayer) {
                            container.playerView.player = exoPlayer
                        }
    return Unit
}
