/*
 * Builds a channel's page with its Videos, Shorts and Playlists tabs, builds the channel and short
 * cards, and pages each tab's items in from the network. ChannelPageState holds, for each tab, the
 * items, the next-page token, the loaded and loading flags and the last token asked for, along
 * with the lists' scroll states. YouTubeChannelDetailView reads the tab from openedChannelTab and
 * starts that tab's first page through fetchTab. For each tab it then waits until the list has
 * laid out its items before calling that tab's loader. fetchTab picks the tab's five states by
 * name, skips while that tab is loading, and writes the items, token and flags once the request
 * returns. The plain-argument functions at the end wrap the composables for callers that already
 * hold a composer.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The tabs of a channel page, in their order. */
internal val CHANNEL_TABS = listOf("videos", "shorts", "playlists")

/**
 * What a channel page has loaded, per tab: the items, the next page's token, whether the first
 * page came, whether a page is on its way, and the last token asked for (so that one page is not
 * asked for twice); and the lists' scroll states.
 */
internal class ChannelPageState(val channel: KidsChannelItem) {
    // The Videos tab's five states; the Shorts and Playlists groups below follow the same pattern.
    // videosCont is null both before the first page and after a page that came with no next token,
    // so videosLoaded is what tells those two cases apart.
    val videos = mutableStateOf<List<KidsVideoItem>>(emptyList())
    val videosCont = mutableStateOf<String?>(null)
    val videosLoaded = mutableStateOf(false)
    val videosLoading = mutableStateOf(false)
    // fetchTab sets this back to null when a request fails; setChannelDetailLastRequest writes a
    // token into it.
    val lastReqVideosCont = mutableStateOf<String?>(null)
    val chShorts = mutableStateOf<List<KidsVideoItem>>(emptyList())
    val chShortsCont = mutableStateOf<String?>(null)
    val chShortsLoaded = mutableStateOf(false)
    val chShortsLoading = mutableStateOf(false)
    val lastReqShortsCont = mutableStateOf<String?>(null)
    val playlists = mutableStateOf<List<KidsVideoItem>>(emptyList())
    val playlistsCont = mutableStateOf<String?>(null)
    val playlistsLoaded = mutableStateOf(false)
    val playlistsLoading = mutableStateOf(false)
    val lastReqPlaylistsCont = mutableStateOf<String?>(null)
    // These scroll states belong to this object, not to a tab's branch of the composition, so they
    // are untouched when a tab switch takes that branch out of composition.
    val videosListState = LazyListState()
    val shortsGridState = LazyGridState()
    val playlistsListState = LazyListState()

    // Any tab name other than shorts or playlists reads the Videos flag, which matches the else
    // branch of fetchTab. Example: loaded("about") returns videosLoaded.value.
    fun loaded(tab: String) = when (tab) {
        "shorts" -> chShortsLoaded.value
        "playlists" -> playlistsLoaded.value
        else -> videosLoaded.value
    }

    fun loading(tab: String) = when (tab) {
        "shorts" -> chShortsLoading.value
        "playlists" -> playlistsLoading.value
        else -> videosLoading.value
    }

    // Hands every tab's states to fetchTab, which picks the set by tab name. A null token asks for
    // the first page and replaces the tab's list.
    fun fetch(scope: CoroutineScope, context: Context, tab: String, token: String?) = fetchTab(
        scope, videosLoading, lastReqVideosCont, channel, videos, videosCont, videosLoaded, context,
        chShortsLoading, lastReqShortsCont, chShorts, chShortsCont, chShortsLoaded,
        playlistsLoading, lastReqPlaylistsCont, playlists, playlistsCont, playlistsLoaded, tab, token,
    )
}

/**
 * A channel's page: its Videos, Shorts and Playlists tabs, each loading its first page when first
 * shown and the next ones as its list nears its end. A video plays with the tab's list as its
 * queue, a short opens the channel's shorts over the home screen, a playlist opens its screen.
 */
@Composable
internal fun YouTubeChannelDetailView(
    page: ChannelPageState,
    context: Context,
    scope: CoroutineScope,
    openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>,
    playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>,
    overlayShorts: MutableState<List<KidsVideoItem>?>,
    overlayStart: MutableState<Int>,
) {
    val channel = page.channel
    // Built once per openedChannel, so the system back and the header's back button call the same
    // object.
    val back = remember(openedChannel) { MainActivityValueSupplier(openedChannel, 1) }
    BackHandler { back.invoke() }
    // An unknown value in openedChannelTab falls back to videos. Example: "about" shows the Videos
    // tab, while openedChannelTab itself still holds "about".
    val tab = openedChannelTab.value.takeIf { it in CHANNEL_TABS } ?: "videos"
    // Reruns when the channel or the tab changes. The loaded and loading checks stop a return to a
    // tab that already has its first page, or is fetching it, from asking again.
    LaunchedEffect(channel.channelId, tab) {
        if (!page.loaded(tab) && !page.loading(tab)) page.fetch(scope, context, tab, null)
    }
    Column(Modifier.fillMaxSize()) {
        ChannelHeader(channel) { back.invoke() }
        // Remembered per openedChannelTab, so the pills get the same callback on every
        // recomposition.
        val onSelect = remember(openedChannelTab) { singleton<(String) -> Unit>(StringActionLambda(openedChannelTab, 2)) }
        filterTabs(CHANNEL_TABS, tab, onSelect)
        when (tab) {
            "shorts" -> {
                // Keyed on the next-page token, so each new page's token restarts the effect. It
                // first waits for the grid to lay out the new items, then passes the page's states
                // to the Shorts loader.
                LaunchedEffect(page.chShortsCont.value) {
                    awaitLaidOut(page.chShorts) { page.shortsGridState.layoutInfo.totalItemsCount }
                    loadChannelShorts(
                        page.chShortsCont, page.shortsGridState, page.chShortsLoading, page.lastReqShortsCont, scope,
                        page.videosLoading, page.lastReqVideosCont, channel, page.videos, page.videosCont, page.videosLoaded,
                        context, page.chShorts, page.chShortsLoaded, page.playlistsLoading, page.lastReqPlaylistsCont,
                        page.playlists, page.playlistsCont, page.playlistsLoaded,
                    )
                }
                // A tap stores the list and then the tapped index in one event handler.
                // renderHomeSection shows the overlay from overlayStart for as long as
                // overlayShorts holds a list.
                val onOpenShort = remember(overlayShorts, overlayStart) {
                    { index: Int, list: List<KidsVideoItem> -> overlayShorts.value = list; overlayStart.value = index }
                }
                // Three fixed columns. The grid uses page.shortsGridState, so the laid-out count
                // that awaitLaidOut reads comes from this grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    state = page.shortsGridState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Adds one cell per short, then a full-width spinner or empty note when one
                    // applies.
                    youTubeChannelDetail(page.chShorts, onOpenShort, page.chShortsLoading, page.chShortsLoaded, this)
                }
            }
            "playlists" -> {
                // Same pattern as the Shorts tab: each new playlists token waits for the list
                // layout before loadChannelPlaylists runs.
                LaunchedEffect(page.playlistsCont.value) {
                    awaitLaidOut(page.playlists) { page.playlistsListState.layoutInfo.totalItemsCount }
                    loadChannelPlaylists(
                        page.playlistsCont, page.playlistsListState, page.playlistsLoading, page.lastReqPlaylistsCont, scope,
                        page.videosLoading, page.lastReqVideosCont, channel, page.videos, page.videosCont, page.videosLoaded,
                        context, page.chShortsLoading, page.lastReqShortsCont, page.chShorts, page.chShortsCont,
                        page.chShortsLoaded, page.playlists, page.playlistsLoaded,
                    )
                }
                // Remembered per scope and context only. The playlist states captured into
                // DispatchLambda2 are not keys, so a change to those objects alone keeps the old
                // callback.
                val onOpenPlaylist = remember(scope, context) {
                    singleton<(KidsVideoItem) -> Unit>(DispatchLambda2(scope, openedPlaylist, playlistLoading, playlistVideos, context, 0))
                }
                LazyColumn(
                    state = page.playlistsListState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    playlistsTabContent(page.playlists, onOpenPlaylist, page.playlistsLoading, page.playlistsLoaded, this)
                }
            }
            else -> {
                LaunchedEffect(page.videosCont.value) {
                    awaitLaidOut(page.videos) { page.videosListState.layoutInfo.totalItemsCount }
                    // A new ChannelVideosLoader is built on each run of the effect. load() runs
                    // only after awaitLaidOut returns, so the loader sees the new items laid out.
                    ChannelVideosLoader(
                        page.videosCont, page.videosListState, page.videosLoading, page.lastReqVideosCont, scope, channel,
                        page.videos, page.videosLoaded, context, page.chShortsLoading, page.lastReqShortsCont, page.chShorts,
                        page.chShortsCont, page.chShortsLoaded, page.playlistsLoading, page.lastReqPlaylistsCont,
                        page.playlists, page.playlistsCont, page.playlistsLoaded,
                    ).load()
                }
                // Remembered per context only; the callback receives the tapped video and the list
                // it belongs to.
                val onOpenVideo = remember(context) { singleton<(KidsVideoItem, List<KidsVideoItem>) -> Unit>(ContextKeyedLambda(0, context)) }
                LazyColumn(
                    state = page.videosListState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Builds the video rows, followed by the spinner or the empty note.
                    channelDetailItem(page.videos, onOpenVideo, page.videosLoading, page.videosLoaded, this)
                }
            }
        }
    }
}

/**
 * Waits until the list has been laid out with all of [items]: a new page's token arrives with its
 * items, and until the list holds them its layout still ends at the old page, which would read as
 * "near the end" and ask for the page after at once.
 */
private suspend fun awaitLaidOut(items: MutableState<List<KidsVideoItem>>, laidOutCount: () -> Int) {
    // first suspends until the condition holds and returns at once if it already does. Example:
    // the old list held 20 and a page of 20 more arrives. items.value.size is 40 while the layout
    // still counts about 20, so the flow waits until the count reaches 40 or more.
    snapshotFlow { laidOutCount() >= items.value.size }.first { it }
}

/** The channel page's top bar: back, avatar and the channel's name. */
@Composable
private fun ChannelHeader(channel: KidsChannelItem, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { BackIconContent() }
        // The avatar is clipped to a 36 dp circle; the Box that follows adds 10 dp between it and
        // the name.
        Thumbnail(rememberKidsBitmap(channel.avatarUrl, 160), Modifier.size(36.dp).clip(CircleShape))
        Box(Modifier.padding(start = 10.dp)) { channelTitleText(channel.title) }
    }
}

/** The channel page's tab pills. */
@Composable
private fun filterTabs(tabs: List<String>, selected: String, onSelect: (String) -> Unit) {
    // A horizontal row of pills, one per tab, in the order of tabs.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(tabs.size) { index ->
            val tab = tabs[index]
            // A pill is highlighted when its tab equals selected. A tap goes through
            // channelDetailSearch to onSelect with the pill's tab name.
            KidsFilterPill(channelTabLabel(tab), tab == selected, KidsBlue) { channelDetailSearch(onSelect, tab) }
        }
    }
}

/**
 * Chooses the label by tab name; any name other than shorts or playlists gets the Videos label.
 */
@Composable
private fun channelTabLabel(tab: String): String = when (tab) {
    "shorts" -> KidsI18n.tr("قصيرة", "Shorts")
    "playlists" -> KidsI18n.tr("قوائم التشغيل", "Playlists")
    else -> KidsI18n.tr("الفيديوهات", "Videos")
}

/** The channel's videos as list items, with the spinner while a page loads. */
fun channelDetailItem(
    videos: MutableState<List<KidsVideoItem>>,
    onOpenVideo: (KidsVideoItem, List<KidsVideoItem>) -> Unit,
    videosLoading: MutableState<Boolean>,
    videosLoaded: MutableState<Boolean>,
    scope: LazyListScope,
): Any {
    // The list is read once, so the count, keys, content types and item content all use the same
    // list.
    val items = videos.value
    scope.items(items.size, VideoListKey(::channelVideoKey, items), VideoListItemType(items), videoListContent(items, onOpenVideo, videos))
    // The empty note shows only after the first page has come with no items; while a page loads,
    // the spinner shows instead.
    scope.tabFooter(videosLoading.value, videosLoaded.value && items.isEmpty())
    return Unit
}

/** The channel's shorts as grid cells, with the spinner while a page loads. */
fun youTubeChannelDetail(
    chShorts: MutableState<List<KidsVideoItem>>,
    onOpenShort: (Int, List<KidsVideoItem>) -> Unit,
    chShortsLoading: MutableState<Boolean>,
    chShortsLoaded: MutableState<Boolean>,
    scope: LazyGridScope,
): Any {
    val items = chShorts.value
    // The null span argument leaves each short one cell wide. Keys join the chs prefix, the index
    // and the id.
    scope.items(items.size, ShortsListKey(::channelVideoItemKey, items), null, ShortsListType(items), shortsListContent(items, onOpenShort, chShorts))
    // The spinner and the empty note span the full line (maxLineSpan), so they sit below the three
    // columns instead of in a single cell.
    if (chShortsLoading.value) scope.item(span = { GridItemSpan(maxLineSpan) }, content = singleton(singletons.gridLoadingSpinner))
    else if (chShortsLoaded.value && items.isEmpty()) scope.item(span = { GridItemSpan(maxLineSpan) }) { EmptyNote(emptyTabText()) }
    return Unit
}

/** The channel's playlists as list items, with the spinner while a page loads. */
fun playlistsTabContent(
    playlists: MutableState<List<KidsVideoItem>>,
    onOpenPlaylist: (KidsVideoItem) -> Unit,
    playlistsLoading: MutableState<Boolean>,
    playlistsLoaded: Any?,
    scope: LazyListScope,
): Any {
    val items = playlists.value
    // playlistsLoaded is typed Any?. Anything other than a MutableState holding true counts as not
    // loaded, which keeps the empty note hidden.
    val loaded = (playlistsLoaded as? MutableState<*>)?.value == true
    scope.items(items.size, PlaylistListKey(::channelPlaylistKey, items), PlaylistListType(items), playlistListContent(items, onOpenPlaylist))
    scope.tabFooter(playlistsLoading.value, loaded && items.isEmpty())
    return Unit
}

private fun LazyListScope.tabFooter(loading: Boolean, empty: Boolean) {
    // At most one footer item is added, and the spinner takes priority over the empty note.
    if (loading) item(content = singleton(singletons.listLoadingSpinner)) else if (empty) item { EmptyNote(emptyTabText()) }
}

@Composable
private fun emptyTabText() = KidsI18n.tr("لا يوجد شيء هنا بعد", "Nothing here yet")

/** Shows the tab named [tab] (the tab pills' action). */
fun onChannelSelected(openedChannelTab: MutableState<String>, tab: String): Any {
    // Writing the tab recomposes YouTubeChannelDetailView, whose first LaunchedEffect then starts
    // that tab's first page if it has none and none is loading.
    openedChannelTab.value = tab
    return Unit
}

/** Hands [tab] to [onSelect]. */
fun channelDetailSearch(onSelect: (String) -> Unit, tab: String): Any {
    // Lets a pill's click reach the remembered onSelect without building a new lambda for each
    // pill.
    onSelect(tab)
    return Unit
}

// ---- Paging -----------------------------------------------------------------------------------

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.put(value: T) {
    (this as MutableState<T>).value = value
}

/**
 * Loads one page of a channel tab: the first when [token] is null, else the page [token] names.
 * Marks the tab loading, loads off the main thread, appends the new items, keeps the next page's
 * token (null when there is none), marks the tab loaded and clears loading. A failed request
 * forgets the token asked for, so that the next trigger asks again.
 */
fun fetchTab(
    scope: CoroutineScope,
    videosLoading: MutableState<*>,
    lastReqVideosCont: MutableState<*>,
    channel: KidsChannelItem,
    videos: MutableState<*>,
    videosCont: MutableState<*>,
    videosLoaded: MutableState<*>,
    context: Context,
    chShortsLoading: MutableState<*>,
    lastReqShortsCont: MutableState<*>,
    chShorts: MutableState<*>,
    chShortsCont: MutableState<*>,
    chShortsLoaded: MutableState<*>,
    playlistsLoading: MutableState<*>,
    lastReqPlaylistsCont: MutableState<*>,
    playlists: MutableState<*>,
    playlistsCont: MutableState<*>,
    playlistsLoaded: MutableState<*>,
    tab: String,
    token: String?,
) {
    // Each tab has its own five states; the names below stand for whichever set the when picks.
    val loading: MutableState<*>
    val lastReq: MutableState<*>
    val items: MutableState<*>
    val cont: MutableState<*>
    val loaded: MutableState<*>
    // Any tab other than shorts or playlists uses the Videos states and loadChannelVideos below.
    when (tab) {
        "shorts" -> { loading = chShortsLoading; lastReq = lastReqShortsCont; items = chShorts; cont = chShortsCont; loaded = chShortsLoaded }
        "playlists" -> { loading = playlistsLoading; lastReq = lastReqPlaylistsCont; items = playlists; cont = playlistsCont; loaded = playlistsLoaded }
        else -> { loading = videosLoading; lastReq = lastReqVideosCont; items = videos; cont = videosCont; loaded = videosLoaded }
    }
    // Only a Boolean true stops the call. A second call for this tab while it loads makes no
    // request, while the other tabs keep their own flags and can load at the same time.
    if (loading.value == true) return
    // The flag is set before the launch, so a call made right after this one already sees the tab
    // as loading.
    loading.put(true)
    scope.launch {
        val page = try {
            // The request runs on the IO dispatcher; the state writes after it resume in scope's
            // context.
            withContext(Dispatchers.IO) {
                when (tab) {
                    "shorts" -> loadChannelShorts(channel, token, false)
                    "playlists" -> loadChannelPlaylists(channel, token, false)
                    else -> loadChannelVideos(channel, token, false)
                }
            }
        } catch (e: Exception) {
            // Any Exception from the request becomes null and is handled as a failed request
            // below.
            null
        }
        if (page != null) {
            @Suppress("UNCHECKED_CAST")
            val old = if (token == null) emptyList() else (items.value as? List<KidsVideoItem>).orEmpty()
            val known = old.mapTo(HashSet()) { it.id }
            // known.add returns false for an id already seen, so the filter drops items whose id
            // is in old or appeared earlier in the same page. Example: old ids a and b, with page
            // ids b, c and c, add only c.
            items.put(old + page.items.filter { known.add(it.id) })
            // A null token from the page means there is no further page; the page's LaunchedEffect
            // restarts on any change of this value.
            cont.put(page.continuationToken)
            loaded.put(true)
        } else {
            // Resets the last-asked token so the same token can be asked for on the next trigger.
            // Items, token and the loaded flag keep their values.
            lastReq.put(null)
        }
        // Cleared in both branches, after the items and token have been written.
        loading.put(false)
    }
}

/** [fetchTab] under its named-argument form. */
fun fetchChannelTab(
    scope: CoroutineScope,
    videosLoadingDelegate: MutableState<*>,
    lastReqVideosContDelegate: MutableState<*>,
    channel: KidsChannelItem,
    videosDelegate: MutableState<*>,
    videosContDelegate: MutableState<*>,
    videosLoadedDelegate: MutableState<*>,
    context: Context,
    chShortsLoadingDelegate: MutableState<*>,
    lastReqShortsContDelegate: MutableState<*>,
    chShortsDelegate: MutableState<*>,
    chShortsContDelegate: MutableState<*>,
    chShortsLoadedDelegate: MutableState<*>,
    playlistsLoadingDelegate: MutableState<*>,
    lastReqPlaylistsContDelegate: MutableState<*>,
    playlistsDelegate: MutableState<*>,
    playlistsContDelegate: MutableState<*>,
    playlistsLoadedDelegate: MutableState<*>,
    tab: String,
    token: String?,
) = fetchTab(
    scope, videosLoadingDelegate, lastReqVideosContDelegate, channel, videosDelegate, videosContDelegate,
    videosLoadedDelegate, context, chShortsLoadingDelegate, lastReqShortsContDelegate, chShortsDelegate,
    chShortsContDelegate, chShortsLoadedDelegate, playlistsLoadingDelegate, lastReqPlaylistsContDelegate,
    playlistsDelegate, playlistsContDelegate, playlistsLoadedDelegate, tab, token,
)

/**
 * True only for a Boolean true; null or any other value reads as false.
 */
internal fun channelDetailVideosLoading(delegate: MutableState<*>): Boolean = delegate.value == true

/**
 * A plain cast: null gives null, and a non-String value throws ClassCastException.
 */
internal fun channelDetailLastRequest(delegate: MutableState<*>): String? = delegate.value as String?

internal fun setChannelDetailLastRequest(delegate: MutableState<*>, token: String) = delegate.put(token)

/** The videos tab's near-end collector (ChannelDetailTabCollector under the loader's name). */
internal fun VideosFetcher(
    token: String,
    videosLoading: MutableState<*>,
    lastReqVideosCont: MutableState<*>,
    scope: CoroutineScope,
    channel: KidsChannelItem,
    videos: MutableState<*>,
    videosCont: MutableState<*>,
    videosLoaded: MutableState<*>,
    context: Context,
    chShortsLoading: MutableState<*>,
    lastReqShortsCont: MutableState<*>,
    chShorts: MutableState<*>,
    chShortsCont: MutableState<*>,
    chShortsLoaded: MutableState<*>,
    playlistsLoading: MutableState<*>,
    lastReqPlaylistsCont: MutableState<*>,
    playlists: MutableState<*>,
    playlistsCont: MutableState<*>,
    playlistsLoaded: MutableState<*>,
) = ChannelDetailTabCollector(
    token, videosLoading, lastReqVideosCont, scope, channel, videos, videosCont, videosLoaded, context,
    chShortsLoading, lastReqShortsCont, chShorts, chShortsCont, chShortsLoaded, playlistsLoading,
    lastReqPlaylistsCont, playlists, playlistsCont, playlistsLoaded,
)

// ---- Channel cards ---------------------------------------------------------------------------

/** All the channels as a grid, from the rail's "See all". */
@Composable
internal fun ChannelsGridScreen(
    channels: List<KidsChannelItem>,
    openedChannelTab: MutableState<String>,
    openedChannel: MutableState<KidsChannelItem?>,
    onBack: () -> Unit,
) {
    // The system back and the header's back both call onBack.
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(KidsI18n.tr("القنوات", "Channels"), onBack)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Two fixed columns. The keys join the index and channelId, so one channel at two
            // positions still gets two distinct keys.
            items(channels.size, key = IndexedChannelKey(::channelItemKey, channels), contentType = IndexedNullType(channels)) { index ->
                IndexedChannelContent(channels, openedChannelTab, openedChannel)(this, index)
            }
        }
    }
}

/** A channel in the rail: round avatar and name. */
@Composable
fun CompactChannelRailCard(channel: KidsChannelItem, onClick: () -> Unit) {
    // The whole 84 dp column is the tap target. clip comes before clickable, so the ripple keeps
    // the rounded corners, and padding comes after it, so taps on the padding count too.
    Column(
        Modifier.width(84.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        compactChannelRailContent(channel)
    }
}

@Composable
private fun ColumnScope.compactChannelRailContent(channel: KidsChannelItem) {
    // A 64 dp round avatar above the name; the name is centred, on at most two lines, with an
    // ellipsis.
    Thumbnail(rememberKidsBitmap(channel.avatarUrl, 160), Modifier.size(64.dp).clip(CircleShape))
    Text(
        channel.title,
        fontSize = 12.sp,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = 4.dp),
    )
}

/** A channel in the grid: banner (or avatar), the "Channel" badge and the name. */
@Composable
fun ChannelGridCard(channel: KidsChannelItem, onClick: () -> Unit) {
    // When bannerUrl is blank or only whitespace, the avatar URL is loaded instead.
    val image = rememberKidsBitmap(channel.bannerUrl.ifBlank { channel.avatarUrl }, 360)
    CardColumn(onClick) { ChannelGridCardContent(image, channel) }
}

@Composable
private fun ColumnScope.ChannelGridCardContent(image: ImageBitmap?, channel: KidsChannelItem) {
    // The badge is the later child in the same Box, so it is drawn over the picture's top-start
    // corner.
    Box {
        Thumbnail(image)
        Box(
            Modifier.align(Alignment.TopStart).padding(6.dp).clip(RoundedCornerShape(6.dp)).background(Color(KidsRed.toULong())),
        ) { ChannelBadgeContent() }
    }
    // The name sits under the picture on one line, cut with an ellipsis.
    Box(Modifier.padding(8.dp)) { channelTitleText(channel.title) }
}

/** A channel's name. */
@Composable
private fun channelTitleText(title: String) {
    // One bold line at 15 sp; longer names end in an ellipsis.
    Text(title, fontWeight = FontWeight.Bold, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A short in the channel's Shorts grid: tall picture, the "Short" badge and the title. */
@Composable
fun ShortGridCard(video: KidsVideoItem, onClick: () -> Unit) {
    val image = rememberKidsBitmap(video.thumbnailUrl, 360)
    CardColumn(onClick) { ShortCardContent(image, video) }
}

@Composable
private fun ColumnScope.ShortCardContent(image: ImageBitmap?, video: KidsVideoItem) {
    Box {
        // A 9:16 portrait picture: at a cell width of 120 dp it is about 213.3 dp tall.
        Thumbnail(image, Modifier.fillMaxWidth().aspectRatio(9f / 16f))
        Box(Modifier.align(Alignment.TopStart).padding(4.dp).clip(RoundedCornerShape(6.dp)).background(Color(0xFFFFD54F))) {
            ShortBadgeContent()
        }
    }
    Text(video.title, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(6.dp))
}

/** The "Channel" badge (the singleton lambda _317759229). */
@Composable
private fun ChannelBadgeContent() = singleton<@Composable () -> Unit>(singletons.channelBadge)()

/** The "⚡ Short" badge (the singleton lambda 11379646), black on amber. */
@Composable
private fun ShortBadgeContent() = singleton<@Composable () -> Unit>(singletons.shortBadge)()

// ---- Click factories, keys -------------------------------------------------------------------

@Suppress("UNCHECKED_CAST")
internal fun channelRailClickAction(channel: KidsChannelItem, openedChannelTab: MutableState<*>, openedChannel: MutableState<*>): () -> Unit =
    OpenChannelAction(channel, openedChannelTab as MutableState<String>, openedChannel as MutableState<KidsChannelItem?>)

/**
 * Uses OpenChannelTabAction; channelRailClickAction uses OpenChannelAction, after casting its
 * star-typed states.
 */
internal fun ChannelGridClick(
    channel: KidsChannelItem,
    openedChannelTab: MutableState<String>,
    openedChannel: MutableState<KidsChannelItem?>,
): () -> Unit = OpenChannelTabAction(channel, openedChannelTab, openedChannel)

/**
 * Every key holds the index as well as the id, so duplicate ids in one list do not clash. The
 * prefixes (channel, chv, chs, chp) keep each list's keys apart.
 */
fun channelItemKey(index: Int, channel: KidsChannelItem): Any = "channel:$index:${channel.channelId}"

fun channelVideoKey(index: Int, item: KidsVideoItem): Any = "chv:$index:${item.id}"

fun channelVideoItemKey(index: Int, item: KidsVideoItem): Any = "chs:$index:${item.id}"

private fun channelPlaylistKey(index: Int, item: KidsVideoItem): Any = "chp:$index:${item.id}"

// ---- Entries the Java holders call (restart and slot forms of the composables above) ----------

fun CompactChannelRailCard(channel: KidsChannelItem, onClick: () -> Unit, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { CompactChannelRailCard(channel, onClick) }

fun showChannelGridCard(channel: KidsChannelItem, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composeWith(composer, force) { ChannelGridCard(channel, onClick) }

fun compactChannelItem(channel: KidsChannelItem, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composeWith(composer, force) { CompactChannelRailCard(channel, onClick) }

fun showShortGridCard(item: KidsVideoItem, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composeWith(composer, force) { ShortGridCard(item, onClick) }

/**
 * with(scope) runs the content in the caller's ColumnScope, which its extension receiver needs;
 * the two functions below do the same.
 */
fun channelGridCard(image: ImageBitmap?, channel: KidsChannelItem, scope: ColumnScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { with(scope) { ChannelGridCardContent(image, channel) } }

fun shortGridCardItem(image: ImageBitmap?, item: KidsVideoItem, scope: ColumnScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { with(scope) { ShortCardContent(image, item) } }

fun compactChannelRailItem(channel: KidsChannelItem, scope: ColumnScope, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { with(scope) { compactChannelRailContent(channel) } }

fun channelTitleText(title: String, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { channelTitleText(title) }

/**
 * channelDetailSection below renders the same tab pills as this function, under another name.
 */
fun filterTabs(tabs: List<String>, selected: String, onSelect: (String) -> Unit, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { filterTabs(tabs, selected, onSelect) }

fun channelDetailSection(tabs: List<String>, selected: String, onSelect: (String) -> Unit, composer: Composer, changed: Int): Any =
    composeWith(composer, changed) { filterTabs(tabs, selected, onSelect) }
