package com.ixlatra.kids;

import a8.a_2;

import android.os.Bundle;

import c.o_2;

import x0.l_2;
import x0.m_2;

/**
 * Intent extras:
 *   "media_id"
 *   "platform"  — defaults to "tiktok"
 *   "embed_url"
 *   "title"
 */
public final class NativeVideoPlayerActivity extends o_2 {

    /**
     * Public entry so PlayerContentLambda can reach the private composable body below; it only
     * forwards its arguments.
     */
    public static n7.j_2 playerContent(String mediaId, String platform, String embedUrl, String title,
            NativeVideoPlayerActivity activity, m_2 composer, int changed) {
        return onCreate$lambda$0(mediaId, platform, embedUrl, title, activity, composer, changed);
    }

    public static n7.j_2 finishActivityLambda(NativeVideoPlayerActivity activity) {
        return onCreate$lambda$0$0$0(activity);
    }

    private static final n7.j_2 onCreate$lambda$0(String mediaId, String platform, String embedUrl, String title,
            NativeVideoPlayerActivity activity, m_2 composer, int changed) {
        // skipping is false only when the low two bits of changed are exactly 2, e.g. changed 6
        // gives 6 & 3 = 2, while changed 0 gives true.
        boolean skipping = (changed & 3) != 2;
        int defaultsMask = changed & 1;
        x0.q_2 composerImpl = (x0.q_2) composer;
        if (composerImpl.S(defaultsMask, skipping)) {
            boolean b = composerImpl.h(activity);
            Object callback = composerImpl.P();
            // A new callback is built only when h reports activity as changed or the stored slot
            // holds l_2.a. Otherwise the stored DispatchLambda is reused across calls.
            if (b || callback == l_2.a) {
                // Kind 3 calls finishActivityLambda, so invoking this callback finishes this
                // activity.
                callback = new DispatchLambda(3, activity);
                composerImpl.k0(callback);
            }
            NativeVideoPlayerActivityKt.NativeVideoPlayerScreen(mediaId, platform, embedUrl, title, (a_2) callback, composerImpl, 0);
        } else {
            composerImpl.V();
        }
        return n7.j_2.a;
    }

    private static final n7.j_2 onCreate$lambda$0$0$0(NativeVideoPlayerActivity activity) {
        activity.finish();
        return n7.j_2.a;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        u.f_2.m(getWindow());
        KidsI18n.INSTANCE.init(this);

        String _mediaId  = getIntent().getStringExtra("media_id");
        // Missing extras become empty strings so the screen never gets null. platform alone falls
        // back to "tiktok".
        if (_mediaId == null) _mediaId = "";
        final String mediaId  = _mediaId;

        String _platform = getIntent().getStringExtra("platform");
        if (_platform == null) _platform = "tiktok";
        final String platform = _platform;

        String _embedUrl = getIntent().getStringExtra("embed_url");
        if (_embedUrl == null) _embedUrl = "";
        final String embedUrl = _embedUrl;

        String _title = getIntent().getStringExtra("title");
        if (_title == null) _title = "";
        final String title = _title;

        NativeVideoPlayerActivity thisActivity = this;
        PlayerContentLambda content = new PlayerContentLambda(mediaId, platform, embedUrl, title, thisActivity, 0);
        d.e_2.a(this, new f1.f_2(-413232294, true, content));
    }
}
