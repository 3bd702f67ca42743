/*
 * Receives playback callbacks from JavaScript in a WebView and relays each one to the main thread.
 * Every JavascriptInterface method posts work to the main Handler, which then calls the matching
 * function given to the constructor. Progress carries a position and a duration in milliseconds,
 * errors carry an integer code, and the end of playback carries nothing.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Handler;
import android.webkit.JavascriptInterface;

final class ChromelessYtBridge {
    private final Handler mainHandler;
    private final Function2 onProgressUpdate;
    private final Function0 onEndedReceived;
    private final Function1 onErrorReceived;

    public ChromelessYtBridge(Handler mainHandler, Function2 onProgressUpdate, Function0 onEndedReceived, Function1 onErrorReceived) {
        this.mainHandler = mainHandler;
        this.onProgressUpdate = onProgressUpdate;
        this.onEndedReceived = onEndedReceived;
        this.onErrorReceived = onErrorReceived;
    }

    /**
     * Public entry that runs the ended callback on whichever thread calls it; the interface
     * methods reach the callbacks only through posted work.
     */
    public static void fireEnded(ChromelessYtBridge bridge) {
        notifyEnded(bridge);
    }

    private static final void notifyEmbedError(ChromelessYtBridge bridge, int errorCode) {
        bridge.onErrorReceived.invoke(errorCode);
    }

    private static final void notifyEnded(ChromelessYtBridge bridge) {
        bridge.onEndedReceived.invoke();
    }

    private static final void notifyProgress(ChromelessYtBridge bridge, long positionMs, long durationMs) {
        bridge.onProgressUpdate.invoke(positionMs, durationMs);
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so each one posts to
     * mainHandler instead of calling its callback directly.
     */
    @JavascriptInterface
    public final void onEmbedError(int errorCode) {
        mainHandler.post(() -> notifyEmbedError(this, errorCode));
    }

    @JavascriptInterface
    public final void onEnded() {
        this.mainHandler.post(new BridgeRunnable(0, this));
    }

    @JavascriptInterface
    public final void onProgress(long positionMs, long durationMs) {
        mainHandler.post(() -> notifyProgress(this, positionMs, durationMs));
    }
}
