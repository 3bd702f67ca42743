/*
 * Sets up process-wide singletons as the app process starts, in a fixed order: WebView setup
 * first, then crash reporting, the stream resolver and the daily Shorts quota.
 */
package com.ixlatra.kids;

import android.app.Application;

public final class KidsApplication extends Application {
    public static final int $stable = 8;

    @Override
    public void onCreate() {
        super.onCreate();
        WebViewSafeLifecycle.INSTANCE.ensureProcessInitialized(this);
        KidsCrashReporter.INSTANCE.init(this);
        YoutubeStreamResolver.INSTANCE.init(this);
        ShortsDailyQuotaManager.INSTANCE.init(this);
    }
}
