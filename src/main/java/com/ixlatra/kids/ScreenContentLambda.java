/*
 * A three-argument composable body that captures one set of home-screen state holders. invoke()
 * forwards them, together with the scope, composer and change mask it receives, to
 * homeBannerSection when kind is 0 and to kidsHomeScreen for any other kind. The two constructors
 * take the same seventeen values in different orders. Each stores them by field name, so the
 * fields mean the same thing whichever constructor built the object. Only the call site's argument
 * order decides which state lands in which role.
 */
package com.ixlatra.kids;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

/**
 * Holds the same captured state for two screen bodies. The constructor used decides kind, and kind
 * decides which body invoke() renders.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Set only by the constructors, to 0 or 1. invoke() sends any non-zero value to the
     * kidsHomeScreen branch.
     */
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState feed;
    /**
     * The only long-valued holder. It is a MutableLongState, so it cannot be swapped with a
     * MutableState argument without a compile error.
     */
    public final MutableLongState loadedAt;
    public final MutableState error;
    public final MutableState selectedCategory;
    public final MutableState openedGroupId;
    /**
     * The only int-valued holder. Like loadedAt, its distinct type protects it from being passed
     * in a MutableState position.
     */
    public final MutableIntState selectedTab;
    public final MutableState inGroupSearch;
    public final MutableState openedPlaylist;
    public final MutableState playlistLoading;
    public final MutableState playlistVideos;
    public final MutableState openedChannel;
    public final MutableState openedChannelTab;
    public final MutableState overlayShorts;
    public final MutableState overlayStart;

    /**
     * Sets kind 1, so invoke() renders kidsHomeScreen with a row scope. Its parameter order differs
     * from the other constructor. Most parameters share type MutableState, so a call in the wrong order
     * still compiles.
     */
    public ScreenContentLambda(Context context, CoroutineScope scope, MutableState loading, MutableState feed,
            MutableLongState loadedAt, MutableState error, MutableState selectedCategory, MutableState openedGroupId, MutableIntState selectedTab,
            MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableState playlistVideos,
            MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        // Each assignment is made by name. Swapping two MutableState arguments at the call site
        // therefore moves those states into the wrong fields with no error.
        this.kind = 1;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.feed = feed;
        this.loadedAt = loadedAt;
        this.error = error;
        this.selectedCategory = selectedCategory;
        this.openedGroupId = openedGroupId;
        this.selectedTab = selectedTab;
        this.inGroupSearch = inGroupSearch;
        this.openedPlaylist = openedPlaylist;
        this.playlistLoading = playlistLoading;
        this.playlistVideos = playlistVideos;
        this.openedChannel = openedChannel;
        this.openedChannelTab = openedChannelTab;
        this.overlayShorts = overlayShorts;
        this.overlayStart = overlayStart;
    }

    /**
     * p2 is the boxed change mask, and unboxing a null throws NullPointerException. p1 must be the
     * Composer.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 is cast to a column scope for kind 0 and to a row scope otherwise. Passing the other
        // scope type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // This argument list follows the same order as the kind 0 constructor, so that
                // constructor's call site can be read against it directly.
                return MainActivityKt.homeBannerSection(scope, context, loading, feed, error, selectedCategory,
                        selectedTab, openedGroupId, inGroupSearch, openedPlaylist, playlistLoading, loadedAt, playlistVideos,
                        openedChannel, openedChannelTab, overlayShorts, overlayStart, columnScope, composer, changed);
            }
            default: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // This argument list follows the kind 1 constructor's order, with the row scope,
                // composer and change mask appended.
                return MainActivityKt.kidsHomeScreen(context, scope, loading, feed, loadedAt, error,
                        selectedCategory, openedGroupId, selectedTab, inGroupSearch, openedPlaylist, playlistLoading, playlistVideos,
                        openedChannel, openedChannelTab, overlayShorts, overlayStart, rowScope, composer, changed);
            }
        }
    }

    /**
     * Sets kind 0 for homeBannerSection. Here scope comes before context, and selectedTab, openedGroupId and
     * loadedAt sit in other positions than in the kind 1 constructor.
     */
    public ScreenContentLambda(CoroutineScope scope, Context context, MutableState loading, MutableState feed,
            MutableState error, MutableState selectedCategory, MutableIntState selectedTab, MutableState openedGroupId, MutableState inGroupSearch,
            MutableState openedPlaylist, MutableState playlistLoading, MutableLongState loadedAt, MutableState playlistVideos,
            MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        // The fields are assigned in this constructor's parameter order. Each lands in the same
        // field the kind 1 constructor uses for that role.
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.loading = loading;
        this.feed = feed;
        this.error = error;
        this.selectedCategory = selectedCategory;
        this.selectedTab = selectedTab;
        this.openedGroupId = openedGroupId;
        this.inGroupSearch = inGroupSearch;
        this.openedPlaylist = openedPlaylist;
        this.playlistLoading = playlistLoading;
        this.loadedAt = loadedAt;
        this.playlistVideos = playlistVideos;
        this.openedChannel = openedChannel;
        this.openedChannelTab = openedChannelTab;
        this.overlayShorts = overlayShorts;
        this.overlayStart = overlayStart;
    }
}
