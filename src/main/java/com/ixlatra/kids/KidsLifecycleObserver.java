/*
 * Holds a context, a coroutine scope and fifteen state holders so that each lifecycle event
 * reaching this observer is handed, with its owner and event, to
 * MainActivityKt.bindHomeScreenLifecycle. The observer keeps nothing of its own beyond these
 * references. The fields store the holder objects themselves, so whatever the called function
 * reads or writes acts on the same state objects the creator passed in.
 */
package com.ixlatra.kids;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Every field is final and set once in the constructor, so the same set of holders is forwarded on
 * every event for the observer's whole life.
 */
public final class KidsLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState loading;
    public final CoroutineScope scope;
    public final MutableState feed;
    public final MutableState error;
    public final MutableState selectedCategory;
    public final MutableState openedGroupId;
    public final MutableIntState selectedTab;
    public final MutableState inGroupSearch;
    public final MutableState openedPlaylist;
    public final MutableLongState loadedAt;
    public final MutableState playlistLoading;
    public final MutableState playlistVideos;
    public final MutableState openedChannel;
    public final MutableState openedChannelTab;
    public final MutableState overlayShorts;
    public final MutableState overlayStart;

    /**
     * The constructor order is context, coroutine scope, loading, feed, then the MutableLongState, with the
     * MutableIntState after openedGroupId. In the call, selectedTab comes after selectedCategory and loadedAt after playlistLoading,
     * so the two orders differ. All holders share one type, so keep callers matched to this
     * signature.
     */
    public KidsLifecycleObserver(Context context, CoroutineScope scope, MutableState loading, MutableState feed, MutableLongState loadedAt, MutableState error, MutableState selectedCategory, MutableState openedGroupId, MutableIntState selectedTab, MutableState inGroupSearch, MutableState openedPlaylist, MutableState playlistLoading, MutableState playlistVideos, MutableState openedChannel, MutableState openedChannelTab, MutableState overlayShorts, MutableState overlayStart) {
        // Each field is set from the parameter of the same name, so the order of these assignments
        // has no effect. Only the parameter order at the call site matters.
        this.context = context;
        this.scope = scope;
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

    /**
     * The lifecycle calls this with the owner it observes and the event that just happened.
     */
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every event type reaches this same call and none is filtered here, so any choice by
        // event is made inside bindHomeScreenLifecycle. The owner and event go last, after the
        // seventeen stored values.
        MainActivityKt.bindHomeScreenLifecycle(this.context, this.scope, this.loading, this.feed, this.error, this.selectedCategory, this.selectedTab, this.openedGroupId, this.inGroupSearch, this.openedPlaylist, this.playlistLoading, this.loadedAt, this.playlistVideos, this.openedChannel, this.openedChannelTab, this.overlayShorts, this.overlayStart, owner, event);
    }
}
