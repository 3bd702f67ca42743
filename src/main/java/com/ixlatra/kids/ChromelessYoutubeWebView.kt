package com.ixlatra.kids

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView

/**
 * A WebView that never handles touch events, so the embedded player cannot be
 * interacted with directly.
 */
class ChromelessYoutubeWebView(context: Context) : WebView(context) {
    /**
     * Returning false marks every touch as unconsumed, so parents may pass it to views behind.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Ignore all touch input so the page controls can't be tapped.
        return false 
    }
}
