// The home screen's small actions and list pieces, in the forms the Java holders call them
// (MainActivityValueSupplier, StatePairResetAction, StringActionLambda, ListContentLambda,
// ComposedThunk, DualArgFunction, ListStateFunction, SelectionEffectLambda, KidsListLambda,
// ListActionLambda, KidsChannelActionLambda, ParamsFunction, KidsScreenLambda).
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// ---- One-state actions (MainActivityValueSupplier kinds 0-9) ---------------------------------

/** Shows the section behind a "See all" (the channels grid). */
fun homeTrailingSection(state: MutableState<Boolean>): Any = setTo(state, true)

/** The header bar's back: closes what [state] holds open (the channel page). */
fun homeHeaderBar(state: MutableState<Any?>): Any = setTo(state, null)

/** Leaves the section a "See all" opened. */
fun kidsHomeSideEffect(state: MutableState<Boolean>): Any = setTo(state, false)

/** Closes what [state] holds open (the shorts overlay). */
fun resetState(state: MutableState<Any?>): Any = setTo(state, null)

/** Lowers a flag. */
fun resetSearchFlag(state: MutableState<Boolean>): Any = setTo(state, false)

/** Closes an opened section. */
fun collapseSection(state: MutableState<Any?>): Any = setTo(state, null)

/** Raises a flag. */
fun homeScreenRow(state: MutableState<Boolean>): Any = setTo(state, true)

/** Closes what [state] holds open. */
fun homeScreenHeader(state: MutableState<Any?>): Any = setTo(state, null)

/** Closes what [state] holds open. */
fun closeOpened(state: MutableState<Any?>): Any = setTo(state, null)

private fun <T> setTo(state: MutableState<T>, value: T): Any {
    state.value = value
    return Unit
}

// ---- Two-state and setter actions ------------------------------------------------------------

/** Closes two things at once (each state back to nothing open). */
fun closeBoth(first: MutableState<Any?>, second: MutableState<Any?>): Any {
    first.value = null
    second.value = null
    return Unit
}

/** Leaves an opened group: its search is emptied, then the group closed. */
fun leaveOpenedGroup(inGroupSearch: MutableState<String>, openedGroupId: MutableState<String?>): Any {
    inGroupSearch.value = ""
    openedGroupId.value = null
    return Unit
}

/** A text setter. */
fun HomeHeaderAction(state: MutableState<String>, value: String): Any = setTo(state, value)

/** A text setter. */
fun kidsHomeHeading(state: MutableState<String>, value: String): Any = setTo(state, value)

/** Opens the shorts overlay on [list] from the short at [index] on. */
fun openShortsOverlay(overlayShorts: MutableState<List<KidsVideoItem>?>, list: List<KidsVideoItem>, index: Int): Any =
    setTo(overlayShorts, list.drop(index))

/** Back to the tab's first page: closes the group (and its search), the playlist, the channel and the shorts overlay. */
fun backToTabStart(
    openedGroupId: MutableState<String?>,
    inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>,
    playlistVideos: MutableState<List<KidsVideoItem>>,
    openedChannel: MutableState<KidsChannelItem?>,
    overlayShorts: MutableState<List<KidsVideoItem>?>,
): Any {
    leaveOpenedGroup(inGroupSearch, openedGroupId)
    openedPlaylist.value = null
    playlistVideos.value = emptyList()
    openedChannel.value = null
    overlayShorts.value = null
    return Unit
}

// ---- List builders ---------------------------------------------------------------------------

/** The opened playlist's videos as list items; a tap plays them with the playlist as the queue. */
@Suppress("UNCHECKED_CAST")
fun homeScreenActions(playlistVideos: MutableState<List<KidsVideoItem>>, context: Context, scope: LazyListScope): Any {
    val videos = playlistVideos.value
    scope.items(
        videos.size,
        key = CleanVideoKeyFunction(SwitchFunction2(4), videos) as (Int) -> Any,
        contentType = CleanVideoContentTypeFunction(videos),
    ) { index ->
        CleanVideoItemContent(videos, context, playlistVideos).invoke(this, index, currentComposer, 0)
    }
    return Unit
}

/** The channels rail's items; a tap opens the channel on its Videos tab. */
@Suppress("UNCHECKED_CAST")
fun homeListSection(
    channels: List<KidsChannelItem>,
    openedChannelTab: MutableState<String>,
    openedChannel: MutableState<KidsChannelItem?>,
    scope: LazyListScope,
): Any {
    scope.items(
        channels.size,
        key = ChannelRailKeyFunction({ i, ch -> channelItemKey(i, ch as KidsChannelItem) }, channels) as (Int) -> Any,
        contentType = ChannelRailContentTypeFunction(channels),
    ) { index ->
        CompactChannelRailItemContent(channels, openedChannelTab, openedChannel).invoke(this, index, currentComposer, 0)
    }
    return Unit
}

/**
 * A list of [videos] then [playlists] with the spinner below while [loading]: a video plays with
 * [videos] as the queue, a playlist opens its screen.
 */
fun homeScreenContent(
    loading: Boolean,
    videos: List<KidsVideoItem>,
    openedPlaylist: MutableState<KidsVideoItem?>,
    playlists: List<KidsVideoItem>,
    playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>,
    scope: LazyListScope,
): Any {
    scope.items(videos.size, key = { "video:$it:${videos[it].id}" }) { index ->
        val context = LocalContext.current
        CleanVideoCard(videos[index], OpenVideoItemAction(videos[index], videos, context))
    }
    scope.items(playlists.size, key = { "playlist:$it:${playlists[it].id}" }) { index ->
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        PlaylistItemCard(playlists[index], OpenPlaylistCard(playlists[index], coroutineScope, openedPlaylist, playlistLoading, playlistVideos, context))
    }
    if (loading) scope.item(content = singleton(singletons.listLoadingSpinner))
    return Unit
}

// ---- Item contents ---------------------------------------------------------------------------

/** The category pills as a row: a tap selects the category. */
fun homeVideoGrid(categories: List<String>, selectedCategory: MutableState<String>, scope: LazyGridItemScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(categories.size) { index -> HomeCategoryItems(categories, selectedCategory)(this, index) }
        }
    }

/** A playlist's videos as a column of cards; a tap plays them with the playlist as the queue. */
fun renderVideoRows(videos: List<KidsVideoItem>, playlistVideos: MutableState<List<KidsVideoItem>>, scope: LazyItemScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) {
        val context = LocalContext.current
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (video in videos) CleanVideoCard(video, cleanVideoClickAction(video, playlistVideos, context))
        }
    }

/** The sites as a row of cards; a tap opens the site in the safe browser. */
fun renderSiteGrid(sites: List<KidsSiteItem>, scope: LazyGridItemScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) {
        val context = LocalContext.current
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(sites.size) { index ->
                Box(Modifier.width(170.dp)) { AllowedSiteGridCard(sites[index], index, OpenSiteAction(context, sites[index])) }
            }
        }
    }

/** A section's videos as a row of cards; a tap plays them with the section as the queue. */
fun renderSectionItems(videos: List<KidsVideoItem>, scope: LazyGridItemScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) {
        val context = LocalContext.current
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(videos.size) { index ->
                Box(Modifier.width(190.dp)) { CleanVideoCard(videos[index], OpenVideoItemAction(videos[index], videos, context)) }
            }
        }
    }

/** The groups' names, each with its video count. */
fun HomeSectionList(groups: List<KidsVideoGroupItem>, scope: LazyGridItemScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (group in groups) {
                Text(group.name, color = Color(Ink900.toULong()), fontWeight = FontWeight.Bold)
                ContextKeyedLambda(2, group).invoke(currentComposer, 0)
            }
        }
    }

/** A list's footer: the spinner while [loading] holds true. */
fun homeScreenRow(loading: MutableState<Boolean>, scope: LazyItemScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { if (loading.value) LoadingNote() }

/** The channel's shorts over the home screen while [overlayShorts] holds a list; closing empties it. */
@Suppress("UNUSED_PARAMETER")
fun renderHomeSection(
    context: Context,
    overlayShorts: MutableState<List<KidsVideoItem>?>,
    overlayStart: MutableState<Int>,
    composer: Composer,
    changed: Int,
): Any = composeWith(composer, changed) {
    val shorts = overlayShorts.value
    if (shorts != null) ChannelShortsOverlay(shorts, overlayStart.value, onClose = { overlayShorts.value = null })
}

// ---- The tabs' area over the home values (KidsScreenLambda) ----------------------------------

/**
 * The tab row over [tabs] and the selected tab's page. The holder's values beyond the home's
 * seventeen (extraA, extraB, extraC, extraTab) have no counterpart here and are not read.
 */
fun KidsHomeScreen(
    tabs: List<Int>, context: Context, scope: CoroutineScope, loading: MutableState<Boolean>,
    feed: MutableState<BridgeResult.Success?>, error: MutableState<BridgeResult.Error?>,
    selectedCategory: MutableState<String>, openedGroupId: MutableState<String?>, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, selectedTab: MutableIntState, overlayShorts: MutableState<List<KidsVideoItem>?>,
    overlayStart: MutableState<Int>, extraA: MutableState<*>, extraB: MutableState<*>, loadedAt: MutableLongState,
    extraC: MutableState<*>, extraTab: MutableIntState, composer: Composer, changed: Int,
): Any = composeWith(composer, changed) {
    Column(Modifier.fillMaxSize()) {
        HomeTabs(tabs, selectedTab)
        homeScreenContent(
            tabs, context, scope, loading, feed, error, selectedCategory, openedGroupId, inGroupSearch, openedPlaylist,
            playlistLoading, playlistVideos, openedChannel, openedChannelTab, selectedTab, overlayShorts, overlayStart,
            extraA, extraB, loadedAt, extraC, extraTab, currentComposer, 0,
        )
    }
}

/** The selected tab's page, over the same values as [KidsHomeScreen]; nothing until the feed has loaded. */
fun homeScreenContent(
    tabs: List<Int>, context: Context, scope: CoroutineScope, loading: MutableState<Boolean>,
    feed: MutableState<BridgeResult.Success?>, error: MutableState<BridgeResult.Error?>,
    selectedCategory: MutableState<String>, openedGroupId: MutableState<String?>, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, selectedTab: MutableIntState, overlayShorts: MutableState<List<KidsVideoItem>?>,
    overlayStart: MutableState<Int>, extraA: MutableState<*>, extraB: MutableState<*>, loadedAt: MutableLongState,
    extraC: MutableState<*>, extraTab: MutableIntState, composer: Composer, changed: Int,
): Any = composeWith(composer, changed) {
    val success = feed.value
    if (success != null) {
        HomeTabContent(
            success, context, scope, selectedTab, selectedCategory, openedGroupId, inGroupSearch, openedPlaylist,
            playlistLoading, playlistVideos, openedChannel, openedChannelTab, overlayShorts, overlayStart,
        )
    }
}
