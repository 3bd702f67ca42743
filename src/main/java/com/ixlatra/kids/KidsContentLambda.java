package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Captures seventeen values and has a single target, MainActivityKt.homeSectionLayout, which is
 * why there is no variant field.
 */
public final class KidsContentLambda implements Function2 {
    public final MutableState loading;
    public final MutableState feed;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState error;
    public final MutableLongState loadedAt;
    public final MutableState selectedCategory;
    public final MutableState openedGroupId;
    public final MutableState inGroupSearch;
    public final MutableIntState selectedTab;
    public final MutableState openedPlaylist;
    public final MutableState playlistLoading;
    public final MutableState playlistVideos;
    public final MutableState openedChannel;
    public final MutableState openedChannelTab;
    public final MutableState overlayShorts;
    public final MutableState overlayStart;

    /**
     * The parameter order is not the call order: context and coroutine scope come first, then loading
     * and feed, then the MutableLongState. All holders share one type, so a swapped argument compiles
     * and only shows up as wrong state at run time.
     */
    public KidsContentLambda(Context context, CoroutineScope scope, MutableState loading, MutableState feed, MutableLongState loadedAt, MutableState error, MutableState selectedCategory, MutableState openedGroupId, MutableIntState selectedTab, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        this.loading = loading;
        this.feed = feed;
        this.context = context;
        this.scope = scope;
        this.error = error;
        this.loadedAt = loadedAt;
        this.selectedCategory = selectedCategory;
        this.openedGroupId = openedGroupId;
        this.inGroupSearch = inGroupSearch;
        this.selectedTab = selectedTab;
        this.openedPlaylist = openedPlaylist;
        this.playlistLoading = playlistLoading;
        this.playlistVideos = playlistVideos;
        this.openedChannel = openedChannel;
        this.openedChannelTab = openedChannelTab;
        this.overlayShorts = overlayShorts;
        this.overlayStart = overlayStart;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The call order is loading, feed, context, scope, then error and loadedAt. composer
        // must be a Composer and changed a non-null Integer.
        return MainActivityKt.homeSectionLayout(this.loading, this.feed, this.context, this.scope, this.error, this.loadedAt, this.selectedCategory, this.openedGroupId, this.inGroupSearch, this.selectedTab, this.openedPlaylist, this.playlistLoading, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.overlayShorts, this.overlayStart, (Composer) composer, ((Integer) changed).intValue());
    }
}
