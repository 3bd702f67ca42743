package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class KidsVideoItemLambda implements Function3 {
    public final int variant;
    public final KidsVideoItem video;
    public final ImageBitmap image;

    /**
     * The image comes before the video, matching the call order in invoke. Variant 0 calls
     * shortGridCardItem and any other value calls playlistItemCard. The first invoke argument must
     * be a ColumnScope.
     */
    public KidsVideoItemLambda(ImageBitmap image, KidsVideoItem video, int variant) {
        this.variant = variant;
        this.image = image;
        this.video = video;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.shortGridCardItem(this.image, this.video, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.playlistItemCard(this.image, this.video, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
