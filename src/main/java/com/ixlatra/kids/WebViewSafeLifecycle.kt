/*
 * Sets up and tears down WebViews on the main thread. ensureProcessInitialized gives a secondary
 * process its own WebView data directory suffix, once. safeDestroy routes to teardownWebView on
 * the main looper, which guards against repeats through a weak set. That method silences media,
 * stops loading, detaches the view and schedules the final step after a delay.
 * handleRenderProcessGone reports a dead renderer as handled and posts recoverRenderGone to remove
 * and destroy the view.
 */
package com.ixlatra.kids

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Collections
import java.util.WeakHashMap

object WebViewSafeLifecycle {

    private const val TAG = "WebViewSafeLifecycle"

    private val mainHandler = Handler(Looper.getMainLooper())

    private const val DESTROY_DRAIN_DELAY_MS = 800L

    /**
     * Weak keys let destroyed views be collected; being in this set is the only guard that makes
     * teardown run once per view.
     */
    private val destroyedViews: MutableSet<WebView> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * Volatile plus the synchronized recheck below makes the setup run at most once, even under
     * concurrent callers.
     */
    @Volatile
    private var processInitialized = false

    fun ensureProcessInitialized(context: Context) {
        if (processInitialized) return
        synchronized(this) {
            if (processInitialized) return
            // setDataDirectorySuffix exists from API 28 and must run before any WebView is created
            // in the process. It applies only to names with ':', e.g. "pkg:a.b" gives suffix
            // "a_b".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val processName = Application.getProcessName().orEmpty()
                    val packageName = context.packageName
                    if (processName.isNotBlank() &&
                        processName != packageName &&
                        processName.contains(':')
                    ) {
                        val suffix = processName
                            .substringAfter(':')
                            .replace(Regex("[^a-zA-Z0-9_]"), "_")
                        if (suffix.isNotBlank()) {
                            WebView.setDataDirectorySuffix(suffix)
                        }
                    }
                } catch (e: Throwable) {
                    Log.w(TAG, "setDataDirectorySuffix skipped: ${e.message}")
                }
            }
            // The flag is set even when the suffix was skipped or threw, so setup is never
            // retried.
            processInitialized = true
        }
    }

    /**
     * Tears [view] down once (see [safeDestroy]); must run on the main thread. Java callers post it
     * as a WebViewTaskRunnable.
     */
    @JvmStatic
    fun teardownWebView(view: WebView, jsBridgeName: String?) {
        // add returns false when the view is already present, so a second call returns here.
        if (!destroyedViews.add(view)) return
        try {
            jsBridgeName?.takeIf { it.isNotBlank() }?.let { name ->
                try {
                    view.removeJavascriptInterface(name)
                } catch (_: Throwable) {
                }
            }

            try {
                // Pauses each video, audio and iframe element, clears its src, reloads it and
                // removes it, ignoring per-element errors; no result callback is used.
                view.evaluateJavascript(
                    "try{document.querySelectorAll('video,audio,iframe').forEach(function(e){try{if(e.pause)e.pause();e.removeAttribute('src');if(e.load)e.load();e.remove();}catch(_){}});}catch(_){}",
                    null
                )
            } catch (_: Throwable) {
            }

            try {
                view.stopLoading()
            } catch (_: Throwable) {
            }

            try {
                view.onPause()
            } catch (_: Throwable) {
            }

            try {
                view.webChromeClient = null
                // Returning true from onRenderProcessGone tells WebView the app handled a renderer
                // exit during teardown, so the process is not killed.
                view.webViewClient = object : WebViewClient() {
                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?,
                    ): Boolean = true
                }
            } catch (_: Throwable) {
            }

            try {
                (view.parent as? ViewGroup)?.removeView(view)
            } catch (_: Throwable) {
            }

            try {
                view.loadUrl("about:blank")
            } catch (_: Throwable) {
            }

            // The last step runs on the main handler 800 ms later, after the calls queued above.
            mainHandler.postDelayed(
                BridgeRunnable(3, view),
                DESTROY_DRAIN_DELAY_MS
            )
        } catch (e: Throwable) {
            Log.w(TAG, "safeDestroy cleanup warning: ${e.message}")
        }
    }

    /** The delayed last step of [teardownWebView]: clears the history and destroys the view. */
    @JvmStatic
    fun destroyWebView(view: WebView) {
        try {
            view.clearHistory()
            view.destroy()
        } catch (_: Throwable) { }
    }

    /**
     * A null view is ignored; on the main thread teardown runs at once, otherwise it is posted to
     * it.
     */
    fun safeDestroy(view: WebView?, jsBridgeName: String? = null) {
        if (view == null) return
        val run = Runnable { teardownWebView(view, jsBridgeName) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run()
        } else {
            mainHandler.post(run)
        }
    }

    /**
     * Returns true before recovery runs; the view may be null, and recovery happens on the main
     * thread.
     */
    fun handleRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?,
        onRecovered: (() -> Unit)? = null,
    ): Boolean {
        Log.w(
            TAG,
            "WebView renderer exited (didCrash=${detail?.didCrash()}) — recovering safely without killing host process"
        )
        mainHandler.post { recoverRenderGone(view, onRecovered) }
        return true
    }

    /**
     * The main-thread part of [handleRenderProcessGone]: detaches and destroys the dead view, then
     * calls [onRecovered] (also when destroy() threw).
     */
    @JvmStatic
    fun recoverRenderGone(view: WebView?, onRecovered: (() -> Unit)?) {
        try {
            (view?.parent as? ViewGroup)?.removeView(view)
            view?.destroy()
        } catch (_: Throwable) {
        }
        // onRecovered runs even when the view is null or removal failed.
        onRecovered?.invoke()
    }
}
