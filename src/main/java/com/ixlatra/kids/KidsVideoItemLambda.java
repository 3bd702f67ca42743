package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class KidsVideoItemLambda implements Function3 {
    public final int variant;
    public final KidsVideoItem video;
    public final ImageBitmap source;

    /**
     * The ItemScope comes before the video, matching the call order in invoke. Variant 0 calls
     * shortGridCardItem and any other value calls playlistItemCard. The first invoke argument must
     * be a ContentScope.
     */
    public KidsVideoItemLambda(ImageBitmap itemScope, KidsVideoItem kidsVideoItem, int variant) {
        this.variant = variant;
        this.source = itemScope;
        this.video = kidsVideoItem;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object scopeProvider, Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.shortGridCardItem(this.source, this.video, (ColumnScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.playlistItemCard(this.source, this.video, (ColumnScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
