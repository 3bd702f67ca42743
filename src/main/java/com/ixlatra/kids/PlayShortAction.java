package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import android.content.Context;

/**
 * Kind 0 plays the YouTube short name, and any other value plays the bridge short name. Both use the
 * captured context.
 */
public final class PlayShortAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String name;

    public PlayShortAction(Context context, String name, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShortsFeedScreenKt.playYoutubeShort(this.context, this.name);
            default:
                return ShortsFeedScreenKt.playBridgeShort(this.context, this.name);
        }
    }
}
