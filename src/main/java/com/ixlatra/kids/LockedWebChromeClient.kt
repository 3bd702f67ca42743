/*
 * Gives the WebView a new empty 1×1 ARGB bitmap as its default video poster.
 */
package com.ixlatra.kids

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class LockedWebChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap =
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
