package com.ixlatra.kids;

import functions.TernaryFunction;

import ui.ItemScope;
import content.ContentScope;
import runtime.Composer;

public final class KidsVideoItemLambda implements TernaryFunction {
    public final int variant;
    public final KidsVideoItem video;
    public final ItemScope source;

    /**
     * The ItemScope comes before the video, matching the call order in invoke. Variant 0 calls
     * shortGridCardItem and any other value calls playlistItemCard. The first invoke argument must
     * be a ContentScope.
     */
    public KidsVideoItemLambda(ItemScope itemScope, KidsVideoItem kidsVideoItem, int variant) {
        this.variant = variant;
        this.source = itemScope;
        this.video = kidsVideoItem;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object scopeProvider, Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.shortGridCardItem(this.source, this.video, (ContentScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.playlistItemCard(this.source, this.video, (ContentScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
