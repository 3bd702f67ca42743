/*
 * Packs a context, a coroutine scope and fifteen state holders into a no-argument function whose
 * invoke forwards them to one of three MainActivityKt functions. Three constructors take the same
 * seventeen values in different orders and each fixes a variant: 0, 2 and 1, in the order they
 * appear. However a value arrived, invoke always passes context, scope, loading, feed, loadedAt
 * and the rest in one shared order. Only the variant decides between homeHeaderSection,
 * kidsHomeScreen and renderShortItemInfo, and no field changes after construction.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class MainScreenSupplier implements Function0 {
    /**
     * The constructors set only 0, 1 or 2. invoke sends every value other than 0 and 1 to
     * renderShortItemInfo.
     */
    public final int variant;
    public final Context context;
    public final MutableState loading;
    /**
     * The scope's position differs in every constructor: third for variant 0, fourth for variant 2
     * and first for variant 1.
     */
    public final CoroutineScope scope;
    public final MutableState feed;
    public final MutableState error;
    public final MutableState selectedCategory;
    public final MutableIntState selectedTab;
    public final MutableState openedGroupId;
    public final MutableState inGroupSearch;
    public final MutableState openedPlaylist;
    public final MutableState playlistLoading;
    /**
     * This is the only MutableLongState. Its position among the parameters is what separates the
     * variant 2 constructor, where it comes third, from the variant 0 one, where it comes twelfth.
     */
    public final MutableLongState loadedAt;
    public final MutableState playlistVideos;
    public final MutableState openedChannel;
    public final MutableState openedChannelTab;
    public final MutableState overlayShorts;
    public final MutableState overlayStart;

    /**
     * Variant 0 takes context, loading, coroutine scope, then feed to selectedCategory, the MutableIntState, openedGroupId
     * to playlistLoading, the MutableLongState and playlistVideos to overlayStart. invoke puts scope before loading and loadedAt
     * fifth, so the constructor order and call order differ.
     */
    public MainScreenSupplier(Context context, MutableState loading, CoroutineScope scope, MutableState feed, MutableState error, MutableState selectedCategory, MutableIntState selectedTab, MutableState openedGroupId, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableLongState loadedAt, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        // Fixed at 0. For example, an argument list that begins Context, MutableState,
        // CoroutineScope binds here and leads to homeHeaderSection, while Context, MutableState,
        // MutableLongState binds to the variant 2 constructor.
        this.variant = 0;
        this.context = context;
        this.loading = loading;
        this.scope = scope;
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

    /**
     * This constructor sets variant 2, not 1. The MutableLongState comes third, straight after the first
     * holder. The MutableIntState follows four holders here instead of three, and the stored fields
     * line up the same way as in the other constructors.
     */
    public MainScreenSupplier(Context context, MutableState loading, MutableLongState loadedAt, CoroutineScope scope, MutableState feed, MutableState error, MutableState selectedCategory, MutableState openedGroupId, MutableIntState selectedTab, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        // Fixed at 2, which invoke handles in its default branch by calling renderShortItemInfo.
        this.variant = 2;
        this.context = context;
        this.loading = loading;
        this.loadedAt = loadedAt;
        this.scope = scope;
        this.feed = feed;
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
     * Variant 1 takes the coroutine scope first and the context fourth. The three constructors have
     * the same parameter types in different positions, so the type order at the call site is the
     * only thing that picks the variant. Moving one argument can bind to a different constructor.
     */
    public MainScreenSupplier(CoroutineScope scope, MutableState loading, MutableState feed, Context context, MutableState error, MutableState selectedCategory, MutableIntState selectedTab, MutableState openedGroupId, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableLongState loadedAt, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        // Fixed at 1, so invoke calls kidsHomeScreen. This is the only constructor whose first
        // parameter is a CoroutineScope.
        this.variant = 1;
        this.scope = scope;
        this.loading = loading;
        this.feed = feed;
        this.context = context;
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

    /**
     * invoke takes no arguments, so unlike the other wrappers it makes no casts. Its result is
     * whatever the chosen target returns.
     */
    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The three calls differ only in their target. The argument list is identical
                // across all three branches, so a change to one target's signature must be matched
                // here alone.
                return MainActivityKt.homeHeaderSection(this.context, this.scope, this.loading, this.feed, this.loadedAt, this.error, this.selectedCategory, this.openedGroupId, this.selectedTab, this.inGroupSearch, this.openedPlaylist, this.playlistLoading, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.overlayShorts, this.overlayStart);
            case 1:
                return MainActivityKt.kidsHomeScreen(this.context, this.scope, this.loading, this.feed, this.loadedAt, this.error, this.selectedCategory, this.openedGroupId, this.selectedTab, this.inGroupSearch, this.openedPlaylist, this.playlistLoading, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.overlayShorts, this.overlayStart);
            default:
                // Reached by variant 2, the only other value the constructors set.
                return MainActivityKt.renderShortItemInfo(this.context, this.scope, this.loading, this.feed, this.loadedAt, this.error, this.selectedCategory, this.openedGroupId, this.selectedTab, this.inGroupSearch, this.openedPlaylist, this.playlistLoading, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.overlayShorts, this.overlayStart);
        }
    }
}
