/*
 * Turns one captured MutableState into a no-argument callback whose action kind chooses among home
 * screen, shorts feed and render-process-gone handlers. Every branch passes the same state and
 * returns its callee's result unchanged, so several instances built over one state all act on that
 * state.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MainActivityValueSupplier implements Function0 {
    public final int kind;
    public final MutableState state;

    public MainActivityValueSupplier(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 17 each name one handler. Every other value, negative ones included, falls to
        // LockedWatchRenderProcessGone, so an out-of-range kind is not rejected but runs that
        // handler.
        switch (this.kind) {
            case 0:
                return MainActivityKt.homeTrailingSection(state);
            case 1:
                return MainActivityKt.homeHeaderBar(state);
            case 2:
                return MainActivityKt.kidsHomeSideEffect(state);
            case 3:
                return MainActivityKt.resetState(state);
            case 4:
                return MainActivityKt.resetSearchFlag(state);
            case 5:
                return MainActivityKt.collapseSection(state);
            case 6:
                return MainActivityKt.clearSearchInput(state);
            case 7:
                return MainActivityKt.homeScreenRow(state);
            case 8:
                return MainActivityKt.homeScreenHeader(state);
            case 9:
                return MainActivityKt.closeOpened(state);
            case 10:
                // Kind 10 and the default both call renderProcessGoneAction, but on two different
                // classes, EmbedRenderProcessGone and LockedWatchRenderProcessGone.
                return EmbedRenderProcessGone.renderProcessGoneAction(state);
            case 11:
                return ShortsFeedScreenKt.onShortPageChange(state);
            case 12:
                return ShortsFeedScreenKt.onShortItemAction(state);
            case 13:
                return ShortsFeedScreenKt.onShortPageTap(state);
            case 14:
                return ShortsFeedScreenKt.onFeedGroupAction(state);
            case 15:
                return ShortsFeedScreenKt.onChannelOverlayAction(state);
            case 16:
                return ShortsFeedScreenKt.onFeedItemClick(state);
            case 17:
                return ShortsFeedScreenKt.onShortPlaybackChange(state);
            default:
                return LockedWatchRenderProcessGone.renderProcessGoneAction(state);
        }
    }
}
