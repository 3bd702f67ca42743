/*
 * Runnable that holds one Context and, on run, hands it to one static task picked by kind. Kind 0
 * calls KidsCrashReporter.flushPendingReports, kind 1 calls
 * ShortsDailyQuotaManager.syncWithBridge, and any other value calls
 * YoutubeStreamResolver.warmUpCaches. Nothing is returned or caught here.
 */
package com.ixlatra.kids;

import android.content.Context;

public final class ContextTaskRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public ContextTaskRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                KidsCrashReporter.flushPendingReports(this.context);
                break;
            }
            case 1: {
                ShortsDailyQuotaManager.syncWithBridge(this.context);
                break;
            }
            default: {
                YoutubeStreamResolver.warmUpCaches(this.context);
                break;
            }
        }
    }
}
