package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import android.content.Context;

/**
 * Kind 0 opens the channel URL for name, and any other value opens the feed URL. Both use the
 * captured context.
 */
public final class PlayVideoAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String name;

    public PlayVideoAction(Context context, String name, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShortsFeedScreenKt.openChannelUrl(this.context, this.name);
            default:
                return ShortsFeedScreenKt.openFeedUrl(this.context, this.name);
        }
    }
}
