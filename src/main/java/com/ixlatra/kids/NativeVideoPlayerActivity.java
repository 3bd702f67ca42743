package com.ixlatra.kids;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Intent extras:
 *   "media_id"
 *   "platform"  — defaults to "tiktok"
 *   "embed_url"
 *   "title"
 */
public final class NativeVideoPlayerActivity extends ComponentActivity {

    /**
     * Public entry so VideoPlayerLambda (kind 0) can reach the private composable body below; it only
     * forwards its arguments.
     */
    public static Unit playerContent(String mediaId, String platform, String embedUrl, String title,
            NativeVideoPlayerActivity activity, Composer composer, int changed) {
        return onCreate$lambda$0(mediaId, platform, embedUrl, title, activity, composer, changed);
    }

    public static Unit finishActivityLambda(NativeVideoPlayerActivity activity) {
        return onCreate$lambda$0$0$0(activity);
    }

    private static final Unit onCreate$lambda$0(String mediaId, String platform, String embedUrl, String title,
            NativeVideoPlayerActivity activity, Composer composer, int changed) {
        // parametersChanged is false only when the low two bits of changed are exactly 2, e.g. changed 6
        // gives 6 & 3 = 2, while changed 0 gives true.
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        if (composer.shouldExecute(parametersChanged, flags)) {
            boolean activityChanged = composer.changedInstance(activity);
            Object callback = composer.rememberedValue();
            // A new callback is built only when changedInstance reports activity as changed or the
            // stored slot holds Composer.Empty. Otherwise the stored DispatchLambda is reused across calls.
            if (activityChanged || callback == Composer.Companion.getEmpty()) {
                // Kind 3 calls finishActivityLambda, so invoking this callback finishes this
                // activity.
                callback = new DispatchLambda(3, activity);
                composer.updateRememberedValue(callback);
            }
            NativeVideoPlayerActivityKt.NativeVideoPlayerScreen(mediaId, platform, embedUrl, title, (Function0<Unit>) callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$0$0$0(NativeVideoPlayerActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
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

        VideoPlayerLambda content = new VideoPlayerLambda(mediaId, platform, embedUrl, title, this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-413232294, true, content));
    }
}
