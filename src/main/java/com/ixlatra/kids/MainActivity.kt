// The file facade MainActivityKt is shared with the home screen's other files (HomeVideos.kt, ...).
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The launcher: the home screen of shorts, videos, channels and websites. */
class MainActivity : ComponentActivity() {
    /**
     * The language is read from preferences before setContent, so the first composition of tr and
     * isEn already sees the stored choice instead of composing in Arabic and then recomposing once
     * init flips the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KidsI18n.init(this)
        // The appContent singleton is held untyped; the unchecked cast hands it to setContent as
        // the plain composable content type.
        @Suppress("UNCHECKED_CAST")
        setContent(content = `ComposableSingletons$MainActivityKt`.INSTANCE.appContent as @Composable () -> Unit)
        // The jobs get the application context, so queued work does not keep this activity alive;
        // every onCreate, including one after the activity is recreated, queues all three jobs
        // again.
        startBackgroundTasks(applicationContext)
    }
}

/**
 * One worker thread, so the jobs queued by startBackgroundTasks run one at a time in the order
 * they were submitted; the executor lives as long as this file-level value.
 */
private val backgroundTasks = Executors.newSingleThreadExecutor()

/** Flushes crash reports, syncs the Shorts quota and warms the stream caches, in that order. */
internal fun startBackgroundTasks(context: Context) {
    // Kinds 0, 1 and 2 go to ContextTaskRunnable in that order, and the single-thread executor is
    // what makes each one start only after the previous one has finished.
    for (kind in 0..2) backgroundTasks.execute(ContextTaskRunnable(context, kind))
}

// Colours read by the Java singletons as packed Color values (ARGB in the high 32 bits).
const val KidsRed: Long = 0xFFE53935L shl 32
/**
 * Each colour is rebuilt with Color(value.toULong()); for example, Ink500 is stored as 0xFF6B7280
 * followed by 32 zero bits.
 */
const val Ink500: Long = 0xFF6B7280L shl 32
const val Ink900: Long = 0xFF111827L shl 32
const val SurfaceBg: Long = 0xFFFFF8F0L shl 32
/**
 * KidsBlue is already a Color rather than a packed Long, so callers such as AllowedSiteGridCard
 * use it without conversion.
 */
val KidsBlue = Color(0xFF1E88E5)

/**
 * Tab ids are fixed values, not positions: with Shorts disabled the visible list is [1, 2], so a
 * tab's index in the TabRow differs from its id.
 */
const val TAB_SHORTS = 0
const val TAB_VIDEOS = 1
const val TAB_WEBSITES = 2

/**
 * A getter, so each read fetches the singleton holder's INSTANCE anew instead of caching it in
 * this file.
 */
internal val singletons get() = `ComposableSingletons$MainActivityKt`.INSTANCE

/**
 * Hands a singleton lambda (or a Java holder) on as the composable type its slot takes. The cast is erased: a checked
 * cast to a receiver type fails, as Kotlin checks a ComposableLambdaImpl's arity against Function2.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> singleton(lambda: Any): T = lambda as T

/**
 * The home screen's frame: the feed from the parent app, loaded off the main thread and again
 * whenever the screen resumes; the header; the tabs. The home state is held in seventeen values
 * that the Java holders (KidsLifecycleObserver, MainScreenSupplier, KidsContentLambda,
 * ScreenContentLambda) pass around in their orders:
 * a loading flag, the feed, when it loaded, the error, the selected category, the opened group,
 * the selected tab, the in-group search, the opened playlist with its loading flag and videos, the
 * opened channel and its tab, and the shorts overlay's list and start index.
 */
@Composable
fun IxlatraKidsHomeScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as true, so the language toggle, the refresh, Retry and the resume check all skip
    // their own loads until the first load has finished and set it to false.
    val loading = remember { mutableStateOf(true) }
    val feed = remember { mutableStateOf<BridgeResult.Success?>(null) }
    // Zero means no load has succeeded yet; loadHomeFeed writes it only on success, and
    // bindHomeScreenLifecycle waits until it is above zero.
    val loadedAt = remember { mutableLongStateOf(0L) }
    val error = remember { mutableStateOf<BridgeResult.Error?>(null) }
    val selectedCategory = remember { mutableStateOf("all") }
    val openedGroupId = remember { mutableStateOf<String?>(null) }
    // Videos is the default because it is in the tab list whether or not Shorts are enabled.
    val selectedTab = remember { mutableIntStateOf(TAB_VIDEOS) }
    val inGroupSearch = remember { mutableStateOf("") }
    val openedPlaylist = remember { mutableStateOf<KidsVideoItem?>(null) }
    val playlistLoading = remember { mutableStateOf(false) }
    val playlistVideos = remember { mutableStateOf<List<KidsVideoItem>>(emptyList()) }
    val openedChannel = remember { mutableStateOf<KidsChannelItem?>(null) }
    val openedChannelTab = remember { mutableStateOf("videos") }
    // Null means the shorts overlay is closed; the header's refresh sets it back to null.
    val overlayShorts = remember { mutableStateOf<List<KidsVideoItem>?>(null) }
    val overlayStart = remember { mutableStateOf(0) }

    // Keyed on Unit, so it runs once each time this screen enters composition, and it loads with
    // the spinner, clearing any earlier error.
    LaunchedEffect(Unit) { loadHomeFeed(context, scope, loading, feed, loadedAt, error, true) }
    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the effect is disposed and runs again,
    // registering a new observer on the new owner's lifecycle.
    DisposableEffect(owner) {
        // The seventeen holders are passed by position, and the order differs from one holder to
        // another, so a change of order here has to match the holder's constructor.
        val observer = KidsLifecycleObserver(
            context, scope, loading, feed, loadedAt, error, selectedCategory, openedGroupId, selectedTab,
            inGroupSearch, openedPlaylist, playlistLoading, playlistVideos, openedChannel, openedChannelTab,
            overlayShorts, overlayStart,
        )
        owner.lifecycle.addObserver(observer)
        // The block's result is what DisposableEffect keeps for its disposal; it is built from the
        // same owner and observer that were just registered.
        LifecycleObserverDisposable(owner, observer)
    }
    // Invoked directly with the current composer and a changed mask of 0, so the content is
    // composed inside this call and no parameter is marked as unchanged.
    KidsContentLambda(
        context, scope, loading, feed, loadedAt, error, selectedCategory, openedGroupId, selectedTab,
        inGroupSearch, openedPlaylist, playlistLoading, playlistVideos, openedChannel, openedChannelTab,
        overlayShorts, overlayStart,
    ).invoke(currentComposer, 0)
}

/** The home's content (KidsContentLambda): the header row, then the error, the spinner or the tabs. */
fun homeSectionLayout(
    loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>, context: Context, scope: CoroutineScope,
    error: MutableState<BridgeResult.Error?>, loadedAt: MutableLongState, selectedCategory: MutableState<String>,
    openedGroupId: MutableState<String?>, inGroupSearch: MutableState<String>, selectedTab: MutableIntState,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
    composer: Composer, changed: Int,
): Any = composeWith(composer, changed) {
    // The background comes before systemBarsPadding, so the surface colour also fills the area
    // behind the system bars, while the content is inset from them.
    Column(Modifier.fillMaxSize().background(Color(SurfaceBg.toULong())).systemBarsPadding()) {
        // The Row's content is a ScreenContentLambda cast through singleton to the RowScope
        // content type; this construction passes context before scope, unlike the one below.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = singleton(
                ScreenContentLambda(
                    context, scope, loading, feed, loadedAt, error, selectedCategory, openedGroupId, selectedTab,
                    inGroupSearch, openedPlaylist, playlistLoading, playlistVideos, openedChannel, openedChannelTab,
                    overlayShorts, overlayStart,
                ),
            ),
        )
        // Invoked with the Column's own receiver, so the body below the header is composed with
        // the ColumnScope it expects.
        ScreenContentLambda(
            scope, context, loading, feed, error, selectedCategory, selectedTab, openedGroupId, inGroupSearch,
            openedPlaylist, playlistLoading, loadedAt, playlistVideos, openedChannel, openedChannelTab, overlayShorts,
            overlayStart,
        ).invoke(this, currentComposer, 0)
    }
}

/** The header row's content (ScreenContentLambda kind 1): logo, greeting, refresh and the language toggle. */
fun kidsHomeScreen(
    context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>,
    loadedAt: MutableLongState, error: MutableState<BridgeResult.Error?>, selectedCategory: MutableState<String>,
    openedGroupId: MutableState<String?>, selectedTab: MutableIntState, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
    row: RowScope, composer: Composer, changed: Int,
): Any = composeWith(composer, changed) {
    // The holders are built again on every recomposition of the header, so the lambdas passed
    // below always reach the current state holders.
    val toggleLanguage = MainScreenSupplier(
        context, loading, scope, feed, error, selectedCategory, selectedTab, openedGroupId, inGroupSearch,
        openedPlaylist, playlistLoading, loadedAt, playlistVideos, openedChannel, openedChannelTab, overlayShorts,
        overlayStart,
    )
    val refresh = MainScreenSupplier(
        context, loading, loadedAt, scope, feed, error, selectedCategory, openedGroupId, selectedTab,
        inGroupSearch, openedPlaylist, playlistLoading, playlistVideos, openedChannel, openedChannelTab,
        overlayShorts, overlayStart,
    )
    // With no feed yet, childName is null and the header shows the plain greeting; each lambda
    // discards the holder's Any result so it fits the () -> Unit parameter.
    row.HomeHeader(feed.value?.childName, onToggleLanguage = { toggleLanguage.invoke() }, onRefresh = { refresh.invoke() })
}

/** Below the header (ScreenContentLambda kind 0): the error with Retry, the spinner, or the tabs. */
fun homeBannerSection(
    scope: CoroutineScope, context: Context, loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>,
    error: MutableState<BridgeResult.Error?>, selectedCategory: MutableState<String>, selectedTab: MutableIntState,
    openedGroupId: MutableState<String?>, inGroupSearch: MutableState<String>, openedPlaylist: MutableState<KidsVideoItem?>,
    playlistLoading: MutableState<Boolean>, loadedAt: MutableLongState, playlistVideos: MutableState<List<KidsVideoItem>>,
    openedChannel: MutableState<KidsChannelItem?>, openedChannelTab: MutableState<String>,
    overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
    column: ColumnScope, composer: Composer, changed: Int,
): Any = composeWith(composer, changed) {
    val retry = MainScreenSupplier(
        scope, loading, feed, context, error, selectedCategory, selectedTab, openedGroupId, inGroupSearch,
        openedPlaylist, playlistLoading, loadedAt, playlistVideos, openedChannel, openedChannelTab, overlayShorts,
        overlayStart,
    )
    // The feed and the error are read once into locals, so every branch below works from the same
    // snapshot and success is smart-cast to non-null in the else branch.
    val success = feed.value
    val failure = error.value
    when {
        // The error page appears only when there is no feed: after a failed refresh both values
        // are set, and the tabs stay on screen.
        success == null && failure != null -> HomeErrorView(failure, onRetry = { retry.invoke() })
        // No feed and no error: this covers the first frame and any load with the spinner, shown
        // as a LazyColumn with a single spinner item.
        success == null -> LazyColumn(Modifier.fillMaxSize()) {
            item(content = singleton(singletons.homeLoadingSpinner))
        }
        else -> {
            // The visible tabs depend on the feed: with shortsEnabled false, Shorts is left out
            // and only [1, 2] remain.
            val tabs = if (success.shortsEnabled) listOf(TAB_SHORTS, TAB_VIDEOS, TAB_WEBSITES) else listOf(TAB_VIDEOS, TAB_WEBSITES)
            // If a new feed disables Shorts while Shorts is selected, the selection falls back to
            // Videos; this state write makes the screen compose again with the Videos page.
            if (selectedTab.intValue !in tabs) selectedTab.intValue = TAB_VIDEOS
            HomeTabs(tabs, selectedTab)
            HomeTabContent(
                success, context, scope, selectedTab, selectedCategory, openedGroupId, inGroupSearch, openedPlaylist,
                playlistLoading, playlistVideos, openedChannel, openedChannelTab, overlayShorts, overlayStart,
            )
        }
    }
}

/** The selected tab's page. */
@Composable
internal fun HomeTabContent(
    success: BridgeResult.Success, context: Context, scope: CoroutineScope, selectedTab: MutableIntState,
    selectedCategory: MutableState<String>, openedGroupId: MutableState<String?>, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
) {
    Box(Modifier.fillMaxSize()) {
        // The else branch covers Websites and any other id, so an unknown id still shows a page.
        when (selectedTab.intValue) {
            TAB_SHORTS -> HomeShortsTab(success, selectedTab)
            TAB_VIDEOS -> HomeVideosTab(
                success, context, scope, selectedCategory, openedGroupId, inGroupSearch, openedPlaylist,
                playlistLoading, playlistVideos, openedChannel, openedChannelTab, overlayShorts, overlayStart,
            )
            else -> HomeWebsitesTab(success, context)
        }
    }
}

/**
 * A header built on a RowScope receiver, so the Column below can take weight(1f) in the row.
 */
@Composable
private fun RowScope.HomeHeader(childName: String?, onToggleLanguage: () -> Unit, onRefresh: () -> Unit) {
    // The logo is decorative, so it has no content description for accessibility services.
    Image(painterResource(R.drawable.ixlatra_kids_logo), contentDescription = null, modifier = Modifier.size(40.dp))
    Spacer(Modifier.width(10.dp))
    // Weight 1 gives the greeting the width left over in the row and pushes the refresh and
    // language buttons to its end.
    Column(Modifier.weight(1f)) {
        // With a name, the English line reads "Hi " plus the name plus "!", and the Arabic line
        // puts the name into its own greeting.
        Text(
            if (childName == null) KidsI18n.tr("أهلاً!", "Hello!") else KidsI18n.tr("أهلاً يا $childName!", "Hi $childName!"),
            color = Color(Ink900.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold,
        )
        Text(KidsI18n.tr("ماذا سنشاهد اليوم؟", "What shall we watch today?"), color = Color(Ink500.toULong()), fontSize = 13.sp)
    }
    // The icon and the label come from the singletons as untyped lambdas, cast to each button's
    // content type.
    IconButton(onClick = onRefresh, content = singleton(singletons.refreshIcon))
    TextButton(onClick = onToggleLanguage, content = singleton(singletons.languageToggleLabel))
}

@Composable
private fun HomeErrorView(failure: BridgeResult.Error, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The error's message is shown exactly as the feed loader returned it.
        Text(failure.message, color = Color(Ink900.toULong()), fontSize = 16.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.size(16.dp))
        Button(
            onClick = onRetry,
            colors = ButtonDefaults.buttonColors(containerColor = Color(KidsRed.toULong())),
            content = singleton(singletons.retryLabel),
        )
    }
}

@Composable
internal fun HomeTabs(tabs: List<Int>, selectedTab: MutableIntState) {
    // indexOf gives -1 for an id that is not in the list; coerceAtLeast(0) keeps the TabRow's
    // index valid, so the Shorts id (0) with tabs [1, 2] selects position 0.
    TabRow(selectedTabIndex = tabs.indexOf(selectedTab.intValue).coerceAtLeast(0)) {
        for (tab in tabs) {
            // Each tab id maps to a label and an icon from the singletons; like the when in
            // HomeTabContent, any id that is not Shorts or Videos is shown as Websites.
            val (label, icon) = when (tab) {
                TAB_SHORTS -> singletons.shortsTabLabel to singletons.shortsTabIcon
                TAB_VIDEOS -> singletons.videosTabLabel to singletons.videosTabIcon
                else -> singletons.websitesTabLabel to singletons.websitesTabIcon
            }
            // Each click handler captures its own tab id, and only the id is written, never the
            // position.
            Tab(
                selected = selectedTab.intValue == tab,
                onClick = { selectedTab.intValue = tab },
                text = singleton(label),
                icon = singleton(icon),
            )
        }
    }
}

/**
 * Loads the feed off the main thread. A failure shows as the error only while there is no feed
 * yet; a refresh that fails keeps the feed that is on screen.
 */
internal fun loadHomeFeed(
    context: Context,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    feed: MutableState<BridgeResult.Success?>,
    loadedAt: MutableLongState,
    error: MutableState<BridgeResult.Error?>,
    showSpinner: Boolean,
) {
    // The load runs in the composition's coroutine scope, so it is cancelled when the home screen
    // leaves composition.
    scope.launch {
        loading.value = true
        // Clearing the error lets homeBannerSection fall through to the spinner when there is no
        // feed; a quiet reload leaves an existing error in place until the result arrives.
        if (showSpinner) error.value = null
        // The fetch runs on the IO dispatcher, and the state writes after it happen back in the
        // scope's own context.
        when (val result = withContext(Dispatchers.IO) { fetchFeedResult(context) }) {
            is BridgeResult.Success -> {
                // On success the new feed replaces the old one, the error is cleared and the time
                // is recorded.
                feed.value = result
                error.value = null
                loadedAt.longValue = System.currentTimeMillis()
            }
            is BridgeResult.Error -> error.value = result
        }
        // Reached after either result, so the toggle, the refresh, Retry and the resume check
        // accept new loads again.
        loading.value = false
    }
}

/** The home screen's lifecycle: a resumed screen that has loaded before loads the feed again. */
fun bindHomeScreenLifecycle(
    context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>,
    error: MutableState<BridgeResult.Error?>, selectedCategory: MutableState<String>, selectedTab: MutableIntState,
    openedGroupId: MutableState<String?>, inGroupSearch: MutableState<String>, openedPlaylist: MutableState<KidsVideoItem?>,
    playlistLoading: MutableState<Boolean>, loadedAt: MutableLongState, playlistVideos: MutableState<List<KidsVideoItem>>,
    openedChannel: MutableState<KidsChannelItem?>, openedChannelTab: MutableState<String>,
    overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
    owner: LifecycleOwner, event: Lifecycle.Event,
) {
    // The first ON_RESUME comes while loadedAt is still 0 and is skipped, because the
    // LaunchedEffect already loads; later resumes reload quietly, but only if no load is running.
    if (event == Lifecycle.Event.ON_RESUME && loadedAt.longValue > 0L && !loading.value) {
        loadHomeFeed(context, scope, loading, feed, loadedAt, error, false)
    }
}

/** The header's language toggle: switches Arabic and English, then reloads the feed's texts. */
fun homeHeaderSection(
    context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>,
    loadedAt: MutableLongState, error: MutableState<BridgeResult.Error?>, selectedCategory: MutableState<String>,
    openedGroupId: MutableState<String?>, selectedTab: MutableIntState, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
): Any {
    // isEnglish reads the stored preference first, so the toggle flips the saved language rather
    // than a stale in-memory value, and setEnglish saves the new choice.
    KidsI18n.setEnglish(context, !KidsI18n.isEnglish(context))
    // The spinner shows only when there is no feed yet; with a feed, the reload keeps the current
    // tabs on screen while the new texts load.
    if (!loading.value) loadHomeFeed(context, scope, loading, feed, loadedAt, error, feed.value == null)
    return Unit
}

/** Retry after an error: loads the feed again behind the spinner. */
fun kidsHomeScreen(
    context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>,
    loadedAt: MutableLongState, error: MutableState<BridgeResult.Error?>, selectedCategory: MutableState<String>,
    openedGroupId: MutableState<String?>, selectedTab: MutableIntState, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
): Any {
    // Loads with the spinner, which clears the error so the spinner replaces the error page until
    // the result arrives.
    if (!loading.value) loadHomeFeed(context, scope, loading, feed, loadedAt, error, true)
    return Unit
}

/** The header's refresh: loads the feed again and closes what is open on top of the tabs. */
fun renderShortItemInfo(
    context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, feed: MutableState<BridgeResult.Success?>,
    loadedAt: MutableLongState, error: MutableState<BridgeResult.Error?>, selectedCategory: MutableState<String>,
    openedGroupId: MutableState<String?>, selectedTab: MutableIntState, inGroupSearch: MutableState<String>,
    openedPlaylist: MutableState<KidsVideoItem?>, playlistLoading: MutableState<Boolean>,
    playlistVideos: MutableState<List<KidsVideoItem>>, openedChannel: MutableState<KidsChannelItem?>,
    openedChannelTab: MutableState<String>, overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>,
): Any {
    // The opened group, playlist, channel and shorts overlay are closed even when a load is
    // already running and no new load starts.
    openedGroupId.value = null
    openedPlaylist.value = null
    openedChannel.value = null
    overlayShorts.value = null
    if (!loading.value) loadHomeFeed(context, scope, loading, feed, loadedAt, error, feed.value == null)
    return Unit
}

/** Grid span of a home video cell: playlists take the whole row. */
fun homeVideoContentType(scope: LazyGridItemSpanScope, index: Int, item: KidsVideoItem): Any =
    GridItemSpan(if (item.itemType == "playlist") scope.maxLineSpan else 1)
