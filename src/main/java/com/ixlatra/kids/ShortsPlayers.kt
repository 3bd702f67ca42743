// Part of the facade ShortsFeedScreenKt (see ShortsFeed.kt): the player of a Shorts page and its
// tiers (ExoPlayer on a direct stream, the chromeless YouTube embed, the locked watch page).
@file:JvmName("ShortsFeedScreenKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color as AndroidColor
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The JavaScript interface name of the chromeless embed page (ChromelessYtBridge). */
internal const val YT_BRIDGE = "IxlatraYtBridge"

/**
 * Matches every character outside letters, digits, underscore and hyphen, so replacing its matches
 * with "" keeps "ab_C-9" as it is and turns "ab'c?" into "abc"; the result can sit in a URL or a
 * quoted JS string.
 */
private val UNSAFE_ID = Regex("[^a-zA-Z0-9_-]")

/**
 * The player of one short: YouTube shorts play their direct stream, then the chromeless embed,
 * then the locked watch page; other platforms play the bridge's native stream. [paused] holds a
 * page in view still (tap, screen paused); pages out of view are paused and muted.
 */
@Composable
internal fun ShortVideoPlayer(
    item: KidsVideoItem,
    isActive: Boolean,
    paused: Boolean,
    muted: Boolean,
    isLastAllowed: Boolean,
    onLastCompleted: () -> Unit,
) {
    // Only the exact platform string "youtube" takes the tiered YouTube path; any other value,
    // blank included, goes to the bridge player.
    if (item.platform == "youtube") {
        YoutubeShortPlayer(item, isActive, paused, muted, isLastAllowed, onLastCompleted)
    } else {
        BridgeShortPlayer(item, isActive, paused, muted, isLastAllowed, onLastCompleted)
    }
}

/**
 * Keeps a tier in ytFallbackTier: 0 resolves a direct stream and plays it in ExoPlayer, 1 shows
 * the chromeless embed, and 2 or more shows the locked watch page. In this function the tier only
 * rises: a failed resolve sets 1 and an embed error sets 2. Every state is remembered per ytId, so
 * a different video starts again at tier 0 with nothing resolved.
 */
@Composable
private fun YoutubeShortPlayer(
    item: KidsVideoItem,
    isActive: Boolean,
    paused: Boolean,
    muted: Boolean,
    isLastAllowed: Boolean,
    onLastCompleted: () -> Unit,
) {
    // The resolver's key, as KidsBridgeClient.prefetchItemAsync uses it.
    val ytId = remember(item) { item.canonicalId.ifBlank { item.videoId }.replace(UNSAFE_ID, "") }
    // Starts false for each ytId and, with ytResolvedStream and ytFallbackTier, is handed to the
    // listener so the listener can change the resolve state.
    val ytRetriedFresh = remember(ytId) { mutableStateOf(false) }
    // The URL the player is on; null asks for a (fresh) resolve.
    val ytResolvedStream = remember(ytId) { mutableStateOf<String?>(null) }
    // The current tier; a new ytId resets it to 0.
    val ytFallbackTier = remember(ytId) { mutableIntStateOf(0) }
    // The full resolution that builds the media source; ytResolvedStream holds only its video URL,
    // which keys the player.
    val stream = remember(ytId) { mutableStateOf<ResolvedYoutubeStream?>(null) }
    val unusedEmbedFallback = remember(ytId) { mutableStateOf(false) }
    // Read once, so the effect key and the when below see the same tier in this composition.
    val tier = ytFallbackTier.intValue

    // Restarts on a change of video, URL or tier; for example, setting ytResolvedStream back to
    // null while at tier 0 restarts it and asks for a fresh resolve.
    LaunchedEffect(ytId, ytResolvedStream.value, tier) {
        // Resolves only at tier 0 with no URL yet; every other restart returns at once.
        if (tier != 0 || ytResolvedStream.value != null) return@LaunchedEffect
        // The resolve runs on the IO dispatcher, off the main thread, and its result is written
        // back in the effect's own context.
        val resolved = withContext(Dispatchers.IO) { resolveYoutubeDirectStream(ytId) }
        // A null result means no direct stream; moving to tier 1 makes the guard above skip any
        // further resolve for this video.
        if (resolved == null) {
            ytFallbackTier.intValue = 1
        } else {
            // Both states must be non-null before tier 0 builds a player; until then the page
            // shows the spinner.
            stream.value = resolved
            ytResolvedStream.value = resolved.videoUrl
        }
    }

    when (tier) {
        0 -> {
            val resolved = stream.value
            val url = ytResolvedStream.value
            // Covers the first composition and any time the URL is cleared for a fresh resolve.
            if (resolved == null || url == null) {
                ShortLoading()
            } else {
                // The listener is remembered once per URL, so it reads these two values through
                // State to see the latest slot flag and callback without being rebuilt.
                val latestIsLastAllowed = rememberUpdatedState(isLastAllowed)
                val latestOnLastCompleted = rememberUpdatedState(onLastCompleted)
                // A new URL leaves this key group, dropping the remembered listener and
                // ExoShortSurface's remembered player, so the new stream gets a freshly built
                // player.
                key(url) {
                    val listener = remember {
                        // true marks a YouTube source; the YouTube id is given and the bridge key
                        // is empty.
                        ShortVideoPlayerListener(
                            latestIsLastAllowed, latestOnLastCompleted, true, ytId, "",
                            ytRetriedFresh, ytResolvedStream, ytFallbackTier, unusedEmbedFallback,
                        )
                    }
                    // Plays only when in view and not paused; muted when asked or when out of
                    // view, so isActive false with muted false still gives muted true.
                    ExoShortSurface(
                        buildPlayer = { context ->
                            newShortPlayer(context, DefaultMediaSourceFactory(context)).apply {
                                // The resolved stream is turned into a media source by the
                                // resolver rather than a single URI item.
                                setMediaSource(YoutubeStreamResolver.buildMediaSource(resolved, context))
                            }
                        },
                        listener = listener,
                        playing = isActive && !paused,
                        muted = muted || !isActive,
                        isLastAllowed = isLastAllowed,
                    )
                }
            }
        }
        // An end only counts when this short holds the last allowed slot; any embed error code
        // moves straight to tier 2.
        1 -> ChromelessYoutubeShortSurface(
            ytId, isActive, paused, muted,
            onEnded = { if (isLastAllowed) onLastCompleted() },
            onError = { ytFallbackTier.intValue = 2 },
        )
        else -> LockedYoutubeWatchWebView(ytId, Modifier.fillMaxSize())
    }
}

/**
 * Starts from the bridge's cached stream for bridgeKey and resolves on IO only when the cache had
 * none. A result in "native" mode with a non-blank URL plays in ExoPlayer; any other result is
 * handed to onShortItemAction with useEmbedFallback. While the flag is set, the page in view shows
 * the locked embed.
 */
@Composable
private fun BridgeShortPlayer(
    item: KidsVideoItem,
    isActive: Boolean,
    paused: Boolean,
    muted: Boolean,
    isLastAllowed: Boolean,
    onLastCompleted: () -> Unit,
) {
    // Captured here because the resolve inside the effect needs a Context.
    val context = LocalContext.current
    // The bridge's stream-cache key (KidsBridgeClient.prefetchItemAsync).
    val bridgeKey = remember(item) { item.mediaId.ifBlank { item.id }.trim() }
    // Seeded from the cache, so a prefetched stream can play on the first composition without
    // waiting for the effect.
    val resolution = remember(bridgeKey) { mutableStateOf(KidsBridgeClient.getCachedStream(bridgeKey)) }
    // Shared with the listener below, and handed to onShortItemAction when the stream cannot play
    // natively.
    val useEmbedFallback = remember(bridgeKey) { mutableStateOf(false) }

    // Runs once per bridgeKey; the mode test below also applies to a cached result, not only a
    // fresh one.
    LaunchedEffect(bridgeKey) {
        val resolved = resolution.value
            ?: withContext(Dispatchers.IO) { resolveShortVideoStream(context, bridgeKey, item) }.also { resolution.value = it }
        // For example, mode "embed", or mode "native" with a blank URL, both go to the fallback.
        if (resolved.mode != "native" || resolved.streamUrl.isBlank()) onShortItemAction(useEmbedFallback)
    }

    val current = resolution.value
    // The fallback is checked first. Its embed URL is the resolution's embedUrl when non-blank,
    // else the item's. Only the page in view loads that WebView; other pages show the spinner.
    when {
        // The page in view falls back to the item's embed (NativeVideoPlayerActivityKt's fallback).
        useEmbedFallback.value -> if (isActive) LockedEmbedWebView(current?.embedUrl?.ifBlank { null } ?: item.embedUrl, Modifier.fillMaxSize()) else ShortLoading()
        // The same playability test as the effect, so the spinner covers both "not resolved yet"
        // and "resolved but fallback not yet set".
        current == null || current.mode != "native" || current.streamUrl.isBlank() -> ShortLoading()
        else -> {
            val latestIsLastAllowed = rememberUpdatedState(isLastAllowed)
            val latestOnLastCompleted = rememberUpdatedState(onLastCompleted)
            // As on the YouTube path, a new stream URL gives a new listener and a new player.
            key(current.streamUrl) {
                val listener = remember {
                    // false marks a non-YouTube source. The YouTube-only slots get fresh states
                    // that nothing else reads, while useEmbedFallback is the one shared with this
                    // player.
                    ShortVideoPlayerListener(
                        latestIsLastAllowed, latestOnLastCompleted, false, "", bridgeKey,
                        mutableStateOf(false), mutableStateOf(null), mutableIntStateOf(0), useEmbedFallback,
                    )
                }
                // The data source factory is built by KidsFastMediaEngine with the resolution's
                // HTTP headers as its default request properties.
                ExoShortSurface(
                    buildPlayer = { ctx ->
                        val dataSourceFactory = KidsFastMediaEngine.buildCachedDataSourceFactory(
                            ctx,
                            defaultRequestProperties = current.httpHeaders,
                        )
                        newShortPlayer(ctx, DefaultMediaSourceFactory(dataSourceFactory)).apply {
                            // A plain URI item, unlike the YouTube tier's prebuilt media source.
                            setMediaItem(MediaItem.fromUri(current.streamUrl))
                        }
                    },
                    listener = listener,
                    playing = isActive && !paused,
                    muted = muted || !isActive,
                    isLastAllowed = isLastAllowed,
                )
            }
        }
    }
}

/**
 * Shared by both ExoPlayer paths: the engine's load control plus the caller's media source
 * factory. The caller sets the media, and ExoShortSurface calls prepare.
 */
private fun newShortPlayer(context: Context, mediaSourceFactory: DefaultMediaSourceFactory): ExoPlayer =
    ExoPlayer.Builder(context)
        .setLoadControl(KidsFastMediaEngine.createFastLoadControl())
        .setMediaSourceFactory(mediaSourceFactory)
        .build()

/**
 * An ExoPlayer on a page, with its seek bar: plays while [playing], loops unless it holds the
 * day's last allowed slot, pauses at once when the screen pauses.
 */
@Composable
private fun ExoShortSurface(
    buildPlayer: (Context) -> ExoPlayer,
    listener: Player.Listener,
    playing: Boolean,
    muted: Boolean,
    isLastAllowed: Boolean,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Built and prepared once for this composition slot; a different player only comes when the
    // caller's key group changes.
    val exoPlayer = remember { buildPlayer(context).apply { prepare() } }
    val attachedPlayerView = remember { mutableStateOf<PlayerView?>(null) }
    // Holds the same player for the seek command, which is remembered once.
    val playerRef = remember { mutableStateOf<ExoPlayer?>(exoPlayer) }
    // Progress as a fraction of the length; with durationMs it drives the seek bar.
    val playedFrac = remember { mutableFloatStateOf(0f) }
    val durationMs = remember { mutableLongStateOf(0L) }

    // Adds the listener and a lifecycle observer, then hands both, the player and the view state
    // to ShortVideoPageItemDispose for the leaving side.
    DisposableEffect(exoPlayer, lifecycleOwner) {
        val lifeObs = PlayerLifecycleObserver(exoPlayer, 1)
        exoPlayer.addListener(listener)
        lifecycleOwner.lifecycle.addObserver(lifeObs)
        ShortVideoPageItemDispose(lifecycleOwner, lifeObs, exoPlayer, listener, attachedPlayerView)
    }
    // Runs after every successful composition, so the player follows the latest flags. The last
    // allowed slot plays once so its end can fire, and every other short loops; isLastAllowed true
    // gives REPEAT_MODE_OFF.
    SideEffect {
        exoPlayer.repeatMode = if (isLastAllowed) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
        exoPlayer.playWhenReady = playing
        applyShortVideoVolume(exoPlayer, if (muted) 0f else 1f)
    }
    // Polls every 250 ms only while playing; a change of playing restarts the effect and a false
    // value ends the loop.
    LaunchedEffect(exoPlayer, playing) {
        while (playing) {
            val duration = exoPlayer.duration
            // An unknown length is not positive and is skipped; for example, position 3000 ms of
            // 12000 ms gives 0.25.
            if (duration > 0) {
                durationMs.longValue = duration
                playedFrac.floatValue = (exoPlayer.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
            }
            delay(250)
        }
    }

    Box(Modifier.fillMaxSize()) {
        // The factory makes the view once; update rebinds it after recompositions.
        AndroidView(
            factory = { createPlayerView(exoPlayer, attachedPlayerView, it) },
            modifier = Modifier.fillMaxSize(),
            update = { bindPlayerToView(exoPlayer, attachedPlayerView, it) },
        )
        // Remembered once, it seeks through playerRef rather than a captured parameter.
        val cmd = remember { ShortPageCmd { frac -> applyShortVideoSeek(playerRef, playedFrac, frac) } }
        // Position is rebuilt from the fraction, for example 0.25 × 12000 = 3000 ms.
        PageSeekBar(cmd, (playedFrac.floatValue * durationMs.longValue).toLong(), durationMs.longValue)
    }
}

/**
 * Used by both the ExoPlayer surface and the chromeless embed. The seek command reaches
 * ShortsMinimalSeekBar through LocalShortPageCmd, not as a parameter.
 */
@Composable
private fun BoxScope.PageSeekBar(cmd: ShortPageCmd, positionMs: Long, durationMs: Long) {
    Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        CompositionLocalProvider(LocalShortPageCmd provides cmd) { ShortsMinimalSeekBar(positionMs, durationMs) }
    }
}

@Composable
internal fun ShortLoading() {
    // A white spinner centred on the full page, shown while a stream or embed is not ready.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.White)
    }
}

/** The page's player view (the AndroidView factory): no controller, the short fitted in black. */
fun createPlayerView(player: ExoPlayer, attachedPlayerView: MutableState<PlayerView?>, context: Context): PlayerView =
    PlayerView(context).apply {
        // No built-in controls; the page's own seek bar and taps drive playback.
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The shutter shows black until the first frame renders.
        setShutterBackgroundColor(AndroidColor.BLACK)
        this.player = player
        // Records the view so the rest of the page can reach it.
        attachedPlayerView.value = this
    }

/** Keeps the view on the page's player (the AndroidView update). */
fun bindPlayerToView(player: ExoPlayer, attachedPlayerView: MutableState<PlayerView?>, view: PlayerView): Unit? {
    attachedPlayerView.value = view
    // Reassigns only when the view holds another player, so the same player is not set again on
    // every update.
    if (view.player !== player) view.player = player
    return Unit
}

/** Pauses the player as soon as the screen pauses; the page resumes it when it is back in view. */
fun bindShortVideoPlayerLifecycle(player: ExoPlayer, owner: LifecycleOwner, event: Lifecycle.Event) {
    // Only ON_PAUSE acts; resuming is left to the page's SideEffect setting playWhenReady from its
    // playing flag.
    if (event == Lifecycle.Event.ON_PAUSE) player.playWhenReady = false
}

fun applyShortVideoVolume(player: ExoPlayer, volume: Float): Unit? {
    // ExoShortSurface passes 0f when muted and 1f otherwise.
    player.volume = volume
    return Unit
}

/** Seeks the player in [player] to [frac] of its length and shows that position at once. */
fun applyShortVideoSeek(player: MutableState<ExoPlayer?>, playedFrac: MutableFloatState, frac: Float): Unit? {
    // A null player makes the seek a no-op.
    val target = player.value ?: return Unit
    val duration = target.duration
    // A length that is unknown or zero leaves both the player and the bar alone. With 20000 ms and
    // frac 1.3, the clamp gives 1.0 and a seek to 20000.
    if (duration > 0) {
        target.seekTo((duration * frac.coerceIn(0f, 1f)).toLong())
        // Set at once, so the bar jumps to the target without waiting up to 250 ms for the next
        // poll.
        playedFrac.floatValue = frac.coerceIn(0f, 1f)
    }
    return Unit
}

// ---- Tier 1: the chromeless YouTube embed ------------------------------------------------------

/**
 * The YouTube IFrame player (youtube-nocookie) without its controls, under a WebView that takes no
 * touches: the page's own tap, swipe and seek bar act on it through the page's functions. An embed
 * error goes to [onError] (the next tier); each end of the short to [onEnded].
 */
@Composable
private fun ChromelessYoutubeShortSurface(
    ytId: String,
    isActive: Boolean,
    paused: Boolean,
    muted: Boolean,
    onEnded: () -> Unit,
    onError: (Int) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Copies of the latest flags, updated in SideEffect, so the WebView client and lifecycle
    // observer, both created once, read current values.
    val latestIsActive = remember { mutableStateOf(isActive) }
    val latestIsPaused = remember { mutableStateOf(paused) }
    val latestIsMuted = remember { mutableStateOf(muted) }
    val positionMs = remember { mutableLongStateOf(0L) }
    val durationMs = remember { mutableLongStateOf(0L) }
    // The bridge's progress goes into these two states, which feed the seek bar below.
    val latestOnProgress = rememberUpdatedState<(Long, Long) -> Unit> { pos, dur ->
        positionMs.longValue = pos
        durationMs.longValue = dur
    }
    val latestOnEnded = rememberUpdatedState(onEnded)
    val latestOnError = rememberUpdatedState(onError)

    SideEffect {
        latestIsActive.value = isActive
        latestIsPaused.value = paused
        latestIsMuted.value = muted
    }
    // Tied to the lifecycle owner; bindLifecycleEffect returns the disposable that removes the
    // observer.
    DisposableEffect(lifecycleOwner) { bindLifecycleEffect(lifecycleOwner, webViewRef, latestIsPaused, latestIsMuted, this) }
    // Pushes state on every change: paused when out of view or paused, muted when muted or out of
    // view. Before the WebView exists, the call is skipped.
    LaunchedEffect(isActive, paused, muted) {
        webViewRef.value?.evaluateJavascript(surfaceStateJs(!isActive || paused, muted || !isActive), null)
    }

    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                ChromelessYoutubeWebView(context).apply {
                    setUpMediaWebView(this)
                    // The interface name YT_BRIDGE must equal the name the page reads as
                    // window.$YT_BRIDGE, or no progress, end or error reaches the app.
                    addJavascriptInterface(
                        ChromelessYtBridge(
                            Handler(Looper.getMainLooper()),
                            ContextKeyedLambda(4, latestOnProgress),
                            DispatchLambda(6, latestOnEnded),
                            IndexedCallbackLambda(0, latestOnError),
                        ),
                        YT_BRIDGE,
                    )
                    // Gets the latest flags, the WebView reference and the error callback.
                    webViewClient = ChromelessWebViewClient(latestIsActive, latestIsPaused, latestIsMuted, webViewRef, latestOnError)
                    webChromeClient = ChromelessWebChromeClient()
                    // Set before loading, so effects and seeks can reach the WebView as soon as it
                    // exists.
                    webViewRef.value = this
                    // The base URL is the nocookie host, the same value the page passes as host
                    // and origin to the player.
                    loadDataWithBaseURL(
                        "https://www.youtube-nocookie.com",
                        buildChromelessEmbedHtml(ytId),
                        "text/html",
                        "utf-8",
                        null,
                    )
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        val cmd = remember {
            ShortPageCmd { frac ->
                val seconds = durationMs.longValue * frac.coerceIn(0f, 1f) / 1000.0
                // The guard keeps the call harmless before the page has defined its functions.
                webViewRef.value?.evaluateJavascript("window._ixlatraSeekTo && window._ixlatraSeekTo($seconds);", null)
            }
        }
        PageSeekBar(cmd, positionMs.longValue, durationMs.longValue)
    }
}

/**
 * The function builds one script that sets mute and then pause; each call is guarded, so it does
 * nothing until the page's functions exist.
 */
private fun surfaceStateJs(paused: Boolean, muted: Boolean): String =
    "window._ixlatraSetMuted && window._ixlatraSetMuted($muted); " +
        "window._ixlatraSetPaused && window._ixlatraSetPaused($paused);"

/**
 * Shared by the chromeless embed and the locked watch page.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun setUpMediaWebView(webView: WebView) {
    webView.setBackgroundColor(AndroidColor.BLACK)
    webView.settings.apply {
        // The IFrame API, the bridge calls and the injected media scripts all need JavaScript.
        javaScriptEnabled = true
        domStorageEnabled = true
        // Lets the short start and resume without a tap.
        mediaPlaybackRequiresUserGesture = false
        // Mixed content follows the WebView's compatibility mode.
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The default user agent without the WebView markers ("; wv", "Version/x.y").
        val defaultUa = WebSettings.getDefaultUserAgent(webView.context)
        userAgentString = defaultUa.replace("; wv)", ")").replace("Version/\\d+\\.\\d+\\s*".toRegex(), "")
    }
    // Cookies, including third-party ones for this WebView, are accepted.
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        setAcceptThirdPartyCookies(webView, true)
    }
}

/**
 * The chromeless embed page: the IFrame API player without controls, keyboard, full screen or
 * annotations; it reports progress, ends and errors to IxlatraYtBridge, loops after each end
 * unless paused, and takes the app's mute / pause / seek through window._ixlatraSetMuted,
 * window._ixlatraSetPaused and window._ixlatraSeekTo (calls made before the player is ready apply
 * when it is).
 */
internal fun buildChromelessEmbedHtml(videoId: String): String {
    // Only [a-zA-Z0-9_-], so the id cannot end the JS string literal.
    val safeId = videoId.replace(UNSAFE_ID, "")
    // The inline script defines onYouTubeIframeAPIReady before the API script loads and calls it.
    // Mute and pause requests made before onReady are saved and replayed there. Progress goes out
    // every 500 ms in milliseconds, and an error without data reports 150. pointer-events: none
    // lets every touch pass to the Compose page.
    return """
        <!DOCTYPE html>
        <html>
        <head>
          <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
          <meta name="referrer" content="strict-origin-when-cross-origin">
          <style>
            * { margin: 0; padding: 0; box-sizing: border-box; }
            html, body { width: 100vw; height: 100vh; background: #000; overflow: hidden; }
            #ytp, iframe { position: fixed; inset: 0; width: 100vw; height: 100vh; border: 0; display: block; background: #000; pointer-events: none; }
          </style>
        </head>
        <body>
          <div id="ytp"></div>
          <script>
            var player = null, ready = false, muted = false, paused = false;
            function bridge() { return window.$YT_BRIDGE; }
            window._ixlatraSetMuted = function (m) {
              muted = !!m;
              if (!ready) return;
              try { if (muted) { player.mute(); } else { player.unMute(); } } catch (e) {}
            };
            window._ixlatraSetPaused = function (p) {
              paused = !!p;
              if (!ready) return;
              try { if (paused) { player.pauseVideo(); } else { player.playVideo(); } } catch (e) {}
            };
            window._ixlatraSeekTo = function (seconds) {
              if (!ready) return;
              try { player.seekTo(Math.max(0, Number(seconds) || 0), true); } catch (e) {}
            };
            function reportProgress() {
              var b = bridge();
              if (!ready || !b) return;
              try {
                b.onProgress(Math.round((player.getCurrentTime() || 0) * 1000), Math.round((player.getDuration() || 0) * 1000));
              } catch (e) {}
            }
            function onYouTubeIframeAPIReady() {
              player = new YT.Player('ytp', {
                host: 'https://www.youtube-nocookie.com',
                videoId: '$safeId',
                playerVars: {
                  autoplay: 1,
                  controls: 0,
                  disablekb: 1,
                  fs: 0,
                  rel: 0,
                  modestbranding: 1,
                  playsinline: 1,
                  iv_load_policy: 3,
                  origin: 'https://www.youtube-nocookie.com'
                },
                events: {
                  onReady: function () {
                    ready = true;
                    window._ixlatraSetMuted(muted);
                    window._ixlatraSetPaused(paused);
                    setInterval(reportProgress, 500);
                  },
                  onStateChange: function (ev) {
                    if (ev.data !== YT.PlayerState.ENDED) return;
                    var b = bridge();
                    if (b) b.onEnded();
                    if (!paused) { try { player.seekTo(0, true); player.playVideo(); } catch (e) {} }
                  },
                  onError: function (ev) {
                    var b = bridge();
                    if (b) b.onEmbedError(Number(ev.data || 150));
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

/** The bridge's progress callback: hands position and length (ms) to the surface. */
fun onChromelessSurfaceEvent(latestOnProgress: State<(Long, Long) -> Unit>, positionMs: Long, durationMs: Long): Unit? {
    // For example, a short at 1.2 s of 30 s arrives as 1200 and 30000.
    latestOnProgress.value(positionMs, durationMs)
    return Unit
}

/** The bridge's end callback. */
fun onChromelessSurfaceClick(latestOnEnded: State<() -> Unit>): Unit? {
    // The embed page calls this on each end of the short, before it loops.
    latestOnEnded.value()
    return Unit
}

/** The bridge's error callback: the surface moves to the next tier. */
fun onChromelessSurfaceAction(latestOnError: State<(Int) -> Unit>, errorCode: Int): Unit? {
    // Any code moves the YouTube player to tier 2.
    latestOnError.value(errorCode)
    return Unit
}

/**
 * The chromeless surface's lifecycle effect (StateFunction default): the screen pausing pauses the
 * embed at once and resuming hands it the page's current state; on leaving, the observer goes and
 * the WebView is released (ChromelessSurfaceDisposable).
 */
fun bindLifecycleEffect(
    owner: LifecycleOwner,
    webViewRef: MutableState<WebView?>,
    latestIsPaused: MutableState<Boolean>,
    latestIsMuted: MutableState<Boolean>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    // ON_PAUSE forces pause but keeps the mute flag. ON_RESUME sends the page's latest paused and
    // muted flags, so a short paused by a tap stays paused after the screen resumes.
    val lifeObs = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> webViewRef.value?.evaluateJavascript(surfaceStateJs(true, latestIsMuted.value), null)
            Lifecycle.Event.ON_RESUME ->
                webViewRef.value?.evaluateJavascript(surfaceStateJs(latestIsPaused.value, latestIsMuted.value), null)
            else -> Unit
        }
    }
    owner.lifecycle.addObserver(lifeObs)
    // The disposable gets the owner, the observer and the WebView reference.
    return ChromelessSurfaceDisposable(owner, lifeObs, webViewRef)
}

/** ChromelessWebViewClient's render-process-gone action, in the form ThunkSupplier calls. */
object ChromelessRenderProcessGone {
    @JvmStatic
    fun renderProcessGoneAction(webViewRef: MutableState<WebView?>, latestOnError: State<(Int) -> Unit>): Unit? {
        // Cleared first, so later scripts and seeks skip the dead WebView. Then the error reports
        // 150, the same code the page uses for an error without data.
        webViewRef.value = null
        latestOnError.value(150)
        return Unit
    }
}

// ---- Tier 2: the locked watch page -------------------------------------------------------------

/**
 * The m.youtube.com watch page of [videoId], locked to that video (LockedWebViewClient and the
 * resolver's shield script). The screen pausing pauses the page's media.
 */
@Composable
fun LockedYoutubeWatchWebView(videoId: String, modifier: Modifier = Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The same filter as the embed, so the id is safe inside the watch URL.
    val safeId = remember(videoId) { videoId.replace(UNSAFE_ID, "") }
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Restarts on a new id; the disposable it returns handles the release.
    DisposableEffect(safeId) { createLockedWatchState(webViewRef, this) }
    DisposableEffect(lifecycleOwner) {
        // Events that arrive before the WebView exists are ignored.
        val lifeObs = LifecycleEventObserver { _, event ->
            val webView = webViewRef.value ?: return@LifecycleEventObserver
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // The pause script runs before onPause, and on resume the play script runs
                    // after onResume, so each goes to a running page.
                    webView.evaluateJavascript(MEDIA_PAUSE_JS, null)
                    webView.onPause()
                }
                Lifecycle.Event.ON_RESUME -> {
                    webView.onResume()
                    webView.evaluateJavascript(MEDIA_PLAY_JS, null)
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifeObs)
        // The disposable removes the observer when the composable leaves or the owner changes.
        LifecycleObserverDisposable(lifecycleOwner, lifeObs)
    }
    AndroidView(
        factory = { createLockedWatchWebView(safeId, webViewRef, it) },
        modifier = modifier,
    )
}

/**
 * Pauses every video element on the page; MEDIA_PLAY_JS below plays every video element.
 */
private const val MEDIA_PAUSE_JS = "document.querySelectorAll('video').forEach(function (v) { v.pause(); });"
private const val MEDIA_PLAY_JS = "document.querySelectorAll('video').forEach(function (v) { v.play(); });"

/** The locked watch page's WebView (the AndroidView factory), loading the watch page of [safeId]. */
fun createLockedWatchWebView(safeId: String, webViewRef: MutableState<WebView?>, context: Context): WebView =
    WebView(context).apply {
        setUpMediaWebView(this)
        // The client is built from the sanitized id and the WebView reference.
        webViewClient = LockedWebViewClient(safeId, webViewRef)
        webChromeClient = LockedWebChromeClient()
        // Set before loading, so the lifecycle observer can reach the WebView at once.
        webViewRef.value = this
        loadUrl("https://m.youtube.com/watch?v=$safeId")
    }

/** The locked watch page's release on leaving (StringActionLambda default). */
fun createLockedWatchState(webViewRef: MutableState<WebView?>, scope: DisposableEffectScope): DisposableEffectResult =
    LockedWebViewDisposable(webViewRef)

/** [LockedYoutubeWatchWebView] in the restart form ComposableRestartLambda calls; bit 2 of $default = no modifier. */
@Composable
fun showLockedYoutubeWatchWebView(videoId: String, modifier: Modifier, changed: Int, default: Int): Unit? {
    // For example, default 2 gives a plain Modifier and default 0 keeps the one passed.
    LockedYoutubeWatchWebView(videoId, if (default and 2 != 0) Modifier else modifier)
    return Unit
}

/** LockedWebViewClient's render-process-gone action, in the form MainActivityValueSupplier calls. */
object LockedWatchRenderProcessGone {
    @JvmStatic
    fun renderProcessGoneAction(webViewRef: MutableState<WebView?>): Unit? {
        // Only clears the reference, so the lifecycle observer skips the gone WebView.
        webViewRef.value = null
        return Unit
    }
}
