/*
 * Bundles a tab list, a context, a coroutine scope and nineteen state holders into a two-argument
 * function for composition. Two constructors fill the same fields and differ only in parameter
 * order and in the variant they set: the first sets 0 and the second sets 1. invoke casts the
 * Composer and Integer and passes all twenty-two stored values, in one fixed order, to
 * homeScreenContent for variant 0 or to KidsHomeScreen otherwise. Both targets get identical
 * arguments, so the variant is the only thing that separates the two paths.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class KidsScreenLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. invoke sends any value other than 0 down the
     * KidsHomeScreen path.
     */
    public final int variant;
    public final MutableState loading;
    public final MutableState feed;
    /**
     * The only List parameter. Its position is what tells the two constructors apart: a List first
     * picks the variant 1 constructor, and a MutableState first picks the variant 0 one.
     */
    public final List tabs;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState error;
    public final MutableState selectedCategory;
    public final MutableState openedGroupId;
    public final MutableState inGroupSearch;
    public final MutableState openedPlaylist;
    public final MutableState playlistLoading;
    public final MutableState playlistVideos;
    public final MutableState openedChannel;
    public final MutableState openedChannelTab;
    public final MutableIntState selectedTab;
    public final MutableState overlayShorts;
    public final MutableState overlayStart;
    /**
     * The extra holders and extraTab are stored and forwarded untouched. This class never reads
     * their values.
     */
    public final MutableState extraA;
    public final MutableState extraB;
    public final MutableLongState loadedAt;
    public final MutableState extraC;
    public final MutableIntState extraTab;

    /**
     * This is the variant 0 constructor, and its parameter order differs from the call order in
     * three places. The first two holders come before the tabs, context and coroutine scope. overlayShorts
     * comes before the MutableIntState, and extraC comes before the MutableLongState. Every holder shares one
     * type, so a swapped argument still compiles and only shows up as wrong state on screen.
     */
    public KidsScreenLambda(MutableState loading, MutableState feed, List tabs, Context context, CoroutineScope scope, MutableState error, MutableState selectedCategory, MutableState openedGroupId, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableIntState selectedTab, MutableState overlayStart, MutableState extraA, MutableState extraB, MutableState extraC, MutableLongState loadedAt, MutableIntState extraTab) {
        // Fixed at 0 whatever the arguments are, so calling this constructor always leads invoke
        // to homeScreenContent.
        this.variant = 0;
        this.loading = loading;
        this.feed = feed;
        this.tabs = tabs;
        this.context = context;
        this.scope = scope;
        this.error = error;
        this.selectedCategory = selectedCategory;
        this.openedGroupId = openedGroupId;
        this.inGroupSearch = inGroupSearch;
        this.openedPlaylist = openedPlaylist;
        this.playlistLoading = playlistLoading;
        this.playlistVideos = playlistVideos;
        this.openedChannel = openedChannel;
        this.openedChannelTab = openedChannelTab;
        this.overlayShorts = overlayShorts;
        this.selectedTab = selectedTab;
        this.overlayStart = overlayStart;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.loadedAt = loadedAt;
        this.extraTab = extraTab;
    }

    /**
     * Sets variant 1. Its parameters follow exactly the order invoke uses for both targets, so
     * nothing is reordered between the call site and the call.
     */
    public KidsScreenLambda(List tabs, Context context, CoroutineScope scope, MutableState loading, MutableState feed, MutableState error, MutableState selectedCategory, MutableState openedGroupId, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableIntState selectedTab, MutableState overlayShorts, MutableState overlayStart, MutableState extraA, MutableState extraB, MutableLongState loadedAt, MutableState extraC, MutableIntState extraTab) {
        // Fixed at 1, so invoke takes its default branch and calls KidsHomeScreen.
        this.variant = 1;
        this.tabs = tabs;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.feed = feed;
        this.error = error;
        this.selectedCategory = selectedCategory;
        this.openedGroupId = openedGroupId;
        this.inGroupSearch = inGroupSearch;
        this.openedPlaylist = openedPlaylist;
        this.playlistLoading = playlistLoading;
        this.playlistVideos = playlistVideos;
        this.openedChannel = openedChannel;
        this.openedChannelTab = openedChannelTab;
        this.selectedTab = selectedTab;
        this.overlayShorts = overlayShorts;
        this.overlayStart = overlayStart;
        this.extraA = extraA;
        this.extraB = extraB;
        this.loadedAt = loadedAt;
        this.extraC = extraC;
        this.extraTab = extraTab;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed an Integer, or the casts throw ClassCastException. A
        // null changed throws NullPointerException when it is unboxed.
        switch (this.variant) {
            // Variant 0 path. Its argument list is the same as in the default branch, so a change
            // to one call's parameters must be made to both.
            case 0:
                return MainActivityKt.homeScreenContent(this.tabs, this.context, this.scope, this.loading, this.feed, this.error, this.selectedCategory, this.openedGroupId, this.inGroupSearch, this.openedPlaylist, this.playlistLoading, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.selectedTab, this.overlayShorts, this.overlayStart, this.extraA, this.extraB, this.loadedAt, this.extraC, this.extraTab, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached for variant 1. The shown constructors set only 0 and 1, so this branch
                // handles every instance that is not variant 0.
                return MainActivityKt.KidsHomeScreen(this.tabs, this.context, this.scope, this.loading, this.feed, this.error, this.selectedCategory, this.openedGroupId, this.inGroupSearch, this.openedPlaylist, this.playlistLoading, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.selectedTab, this.overlayShorts, this.overlayStart, this.extraA, this.extraB, this.loadedAt, this.extraC, this.extraTab, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
