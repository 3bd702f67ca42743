// ShortsFeedScreenKt: the Shorts tab and the channel shorts overlay. The facade is shared by
// ShortsFeed.kt, ShortsPlayers.kt and ShortsSeekBar.kt; file names of their own keep the Compose
// compiler's singletons for these files apart from the committed ComposableSingletons$ShortsFeedScreenKt.
@file:JvmName("ShortsFeedScreenKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/** The Shorts tab: the ranked feed of the parent app's shorts and its channels' shorts under the daily quota. */
@Composable
internal fun HomeShortsTab(feed: BridgeResult.Success, selectedTab: MutableIntState) {
    val context = LocalContext.current
    if (!feed.shortsEnabled) {
        ShortsMessage(KidsI18n.tr("المقاطع القصيرة مقفولة", "Shorts are turned off"))
        return
    }
    // A new seed on each visit of the tab: the order of the pages and their quota tokens go with it.
    val seed = remember { System.nanoTime() }
    // The shorts of the feed's channels join the parent's picks, loaded once the tab opens.
    val channelShorts = remember(feed.channels) { mutableStateOf<List<KidsVideoItem>?>(null) }
    LaunchedEffect(feed.channels) {
        channelShorts.value = withContext(Dispatchers.IO) { FetchSampledChannelShorts(feed.channels, Semaphore(4)).run { invoke() } }
    }
    val fromChannels = channelShorts.value
    if (fromChannels == null) {
        Box(Modifier.fillMaxSize().background(Color.Black)) { ShortLoading() }
        return
    }
    val ranked = remember(feed.shorts, fromChannels, seed) {
        val mix = (feed.shorts + fromChannels).distinctBy { it.canonicalId.ifBlank { it.videoId } }
        ShortsSmartRanker.rank(context, mix.toMutableList(), seed)
    }
    // Only the groups some short belongs to get a chip.
    val groups = remember(feed.groups, feed.shorts) { feed.groups.filter { g -> feed.shorts.any { it.groupId == g.id } } }
    ShortsFeedScreenContent(
        ranked, groups, feed.shortsDailyLimit, KidsI18n.tr("مقاطع قصيرة", "Shorts"), seed,
        { selectedTab.intValue = TAB_VIDEOS },
        { selectedTab.intValue = TAB_WEBSITES },
    )
}

/**
 * The feed: the group chips, the remaining-count pill and the vertical pager of [items] (in the
 * order given). [title] names the pages for accessibility; the two actions are the locked view's
 * buttons.
 */
@Composable
internal fun ShortsFeedScreenContent(
    items: List<KidsVideoItem>,
    groups: List<KidsVideoGroupItem>,
    limit: Int,
    title: String,
    seed: Long,
    onWatchVideos: () -> Unit,
    onExploreWebsites: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val quota = ShortsDailyQuotaManager.state.collectAsState()
    val selectedGroupId = remember { mutableStateOf<String?>(null) }
    val userPaused = remember { mutableStateOf(false) }
    val muted = remember { mutableStateOf(false) }
    // Leaving the tab, or the screen stopping, settles the open slot.
    DisposableEffect(context, lifecycleOwner) { createFeedState(context, lifecycleOwner, this) }

    val selected = selectedGroupId.value
    val shown = remember(items, selected) { if (selected == null) items else items.filter { it.groupId == selected } }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (shown.isEmpty()) {
            ShortsMessage(KidsI18n.tr("مفيش مقاطع قصيرة دلوقتي", "No shorts right now"))
        } else {
            // A fresh pager for each group, starting at its first short.
            key(selected) {
                val pagerState = rememberPagerState(pageCount = { countFeedEntries(shown) })
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.settledPage }.collect { onShortPageChange(userPaused) }
                }
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    key = { feedItemKey(shown, seed, it) },
                    pageContent = feedPageContent(
                        shown, pagerState, seed, limit, context, title, onWatchVideos, onExploreWebsites,
                        userPaused, quota, muted,
                    ),
                )
            }
        }
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (groups.isNotEmpty()) {
                LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    bindFeedGroup(groups, selectedGroupId, this)
                }
            } else {
                Spacer(Modifier.weight(1f))
            }
            if (limit > 0) {
                ShortsQuotaPill((limit - quota.value.used).coerceAtLeast(0), limit, Modifier.padding(start = 8.dp))
            }
        }
    }
}

/**
 * The daily limit the channel shorts overlay counts against when its caller does not pass one;
 * the home frame provides the feed's shortsDailyLimit. 0 = no limit.
 */
val LocalShortsDailyLimit = compositionLocalOf { 0 }

/**
 * A channel's shorts over the home screen, from its Shorts tab: the same pager as the Shorts tab,
 * over that channel's shorts, starting at the tapped one.
 */
@Composable
internal fun ChannelShortsOverlay(
    shorts: List<KidsVideoItem>,
    startIndex: Int,
    onClose: () -> Unit,
    dailyLimit: Int = LocalShortsDailyLimit.current,
) {
    ChannelShortsScreen(shorts, startIndex, dailyLimit, shorts.firstOrNull()?.authorName.orEmpty(), onClose)
}

@Composable
private fun ChannelShortsScreen(items: List<KidsVideoItem>, startIndex: Int, limit: Int, title: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val quota = ShortsDailyQuotaManager.state.collectAsState()
    val muted = remember { mutableStateOf(false) }
    // A new seed each time the overlay opens: the pages claim fresh slots.
    val seed = remember { System.nanoTime() }
    DisposableEffect(context, lifecycleOwner) { quotaSurfaceEffect(context, lifecycleOwner, this) }
    BackHandler(onBack = onClose)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (items.isEmpty()) {
            ShortsMessage(KidsI18n.tr("مفيش مقاطع قصيرة دلوقتي", "No shorts right now"))
        } else {
            val pagerState = rememberPagerState(
                initialPage = startIndex.coerceIn(0, items.lastIndex),
                pageCount = { countChannelShorts(items) },
            )
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                key = { feedItemKey(items, seed, it) },
                pageContent = channelPageContent(items, pagerState, seed, limit, context, title, onClose, quota, muted),
            )
        }
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(40.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.45f)),
                content = shortsSingleton(shortsSingletons.backIcon),
            )
            Text(
                title,
                Modifier.weight(1f).padding(horizontal = 10.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (limit > 0) ShortsQuotaPill((limit - quota.value.used).coerceAtLeast(0), limit)
        }
    }
}

/**
 * The page content of the Shorts tab's pager: the short at a page of [items] under the quota of
 * [count] a day. [onShown] / [onDismiss] are the locked view's "Watch Videos & Channels" /
 * "Explore Websites"; [stateA] is the tap-to-pause flag, [stateB] the quota, [stateC] the mute flag.
 */
internal fun feedPageContent(
    items: List<KidsVideoItem>,
    pagerState: PagerState,
    seed: Long,
    count: Int,
    context: Context,
    title: String,
    onShown: () -> Unit,
    onDismiss: () -> Unit,
    stateA: MutableState<Boolean>,
    stateB: State<ShortsQuotaSnapshot>,
    stateC: MutableState<Boolean>,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val item = items[page]
    ShortPage(
        item, feedItemKey(items, seed, page), count, title, pagerState.settledPage == page,
        stateB, stateA, stateC, onShown, onDismiss,
    ) { active, blocked -> recordShortImpression(active, blocked, context, item) }
}

/** [feedPageContent] on one page, in the form the Java holder ShortsFeedPageLambda calls. */
fun ShortsFeedScreenOverlay(
    items: List<KidsVideoItem>,
    pagerState: PagerState,
    seed: Long,
    count: Int,
    context: Context,
    title: String,
    onShown: () -> Unit,
    onDismiss: () -> Unit,
    stateA: MutableState<Boolean>,
    stateB: State<ShortsQuotaSnapshot>,
    stateC: MutableState<Boolean>,
    pagerScope: PagerScope,
    page: Int,
    composer: Composer,
    changed: Int,
): Unit? {
    val content = feedPageContent(items, pagerState, seed, count, context, title, onShown, onDismiss, stateA, stateB, stateC)
    invokePageContent(content, pagerScope, page, composer, changed)
    return Unit
}

/**
 * The page content of the channel shorts overlay's pager: like [feedPageContent], with [onClick]
 * (closing the overlay) as the locked view's only button; [state] is the quota, [scrollState] the
 * mute flag, [timeoutMillis] the seed of the overlay's quota tokens.
 */
internal fun channelPageContent(
    items: List<KidsVideoItem>,
    pagerState: PagerState,
    timeoutMillis: Long,
    count: Int,
    context: Context,
    title: String,
    onClick: () -> Unit,
    state: State<ShortsQuotaSnapshot>,
    scrollState: MutableState<Boolean>,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val item = getChannelShortAt(items, page)
    val userPaused = remember { mutableStateOf(false) }
    ShortPage(
        item, feedItemKey(items, timeoutMillis, page), count, title, pagerState.settledPage == page,
        state, userPaused, scrollState, onClick, null,
    ) { active, blocked -> channelShortsImpressionTracking(active, blocked, context, item) }
}

/** [channelPageContent] on one page, in the form the Java holder ShortsFeedContentLambda calls. */
fun shortsPagerPage(
    items: List<KidsVideoItem>,
    pagerState: PagerState,
    timeoutMillis: Long,
    count: Int,
    context: Context,
    title: String,
    onClick: () -> Unit,
    state: State<ShortsQuotaSnapshot>,
    scrollState: MutableState<Boolean>,
    pagerScope: PagerScope,
    page: Int,
    composer: Composer,
    changed: Int,
): Unit? {
    val content = channelPageContent(items, pagerState, timeoutMillis, count, context, title, onClick, state, scrollState)
    invokePageContent(content, pagerScope, page, composer, changed)
    return Unit
}

// Runs a pager's page content with an explicit composer, as the pager itself does: a composable
// lambda of PagerScope.(Int) is, compiled, a function of (scope, page, composer, $changed).
@Suppress("UNCHECKED_CAST")
private fun invokePageContent(
    content: @Composable PagerScope.(Int) -> Unit,
    pagerScope: PagerScope,
    page: Int,
    composer: Composer,
    changed: Int,
) {
    (content as Function4<PagerScope, Int, Composer, Int, Unit>).invoke(pagerScope, page, composer, changed)
}

/**
 * A short on its page. The page in view claims a quota slot under [token]; a page the quota
 * blocks shows the locked view instead of its player. The last allowed short plays once and its
 * end completes the slot; the others loop.
 */
@Composable
private fun ShortPage(
    item: KidsVideoItem,
    token: String,
    limit: Int,
    title: String,
    isActive: Boolean,
    quota: State<ShortsQuotaSnapshot>,
    userPaused: MutableState<Boolean>,
    muted: MutableState<Boolean>,
    onWatchVideos: (() -> Unit)?,
    onExploreWebsites: (() -> Unit)?,
    trackImpressions: suspend (isActivePage: Boolean, pageBlocked: Boolean) -> Unit,
) {
    val context = LocalContext.current
    val snapshot = quota.value
    val blocked = ShortsDailyQuotaManager.wouldBlockSynchronously(limit, token, snapshot)
    LaunchedEffect(token, isActive) {
        if (isActive) ShortsDailyQuotaManager.claimSlot(context, token, limit)
    }
    LaunchedEffect(token, isActive, blocked) { trackImpressions(isActive, blocked) }
    val resumed = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value.isAtLeast(Lifecycle.State.RESUMED)
    val isLastAllowed = limit > 0 && snapshot.activeSlotToken == token && snapshot.used >= limit

    Box(Modifier.fillMaxSize().background(Color.Black).semantics { paneTitle = title }) {
        if (blocked) {
            ShortsLockedView(onWatchVideos, onExploreWebsites)
            return@Box
        }
        Box(Modifier.fillMaxSize().pointerInput(userPaused) { detectTapGestures { onShortPageTap(userPaused) } }) {
            ShortVideoPlayer(
                item = item,
                isActive = isActive,
                paused = userPaused.value || !resumed,
                muted = muted.value,
                isLastAllowed = isLastAllowed,
                onLastCompleted = { ShortsDailyQuotaManager.completeSlot(context, token) },
            )
        }
        if (isActive) ListContentLambda(userPaused, 1).invoke(currentComposer, 0)
        Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(start = 16.dp, end = 72.dp, bottom = 40.dp)) {
            renderShortItemInfo(item)
        }
        IconButton(
            onClick = { onFeedItemClick(muted) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 40.dp)
                .size(44.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.45f)),
        ) {
            Text(if (muted.value) "🔇" else "🔊", fontSize = 18.sp)
        }
    }
}

/** Title and author of a short, over the bottom of its page. */
@Composable
fun renderShortItemInfo(item: KidsVideoItem): Unit? {
    Column {
        Text(
            item.title,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (item.authorName.isNotBlank()) {
            Spacer(Modifier.height(2.dp))
            Text(
                item.authorName,
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
    return Unit
}

/** The play mark over a page the child paused with a tap. */
@Composable
fun renderShortPageItem(userPaused: MutableState<Boolean>): Unit? {
    if (userPaused.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                Icons.Filled.PlayArrow,
                KidsI18n.tr("متوقف", "Paused"),
                Modifier.size(72.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.4f)).padding(12.dp),
                tint = Color.White,
            )
        }
    }
    return Unit
}

/** How many shorts are left today, as a pill; amber when one or none is left. */
@Composable
internal fun ShortsQuotaPill(remaining: Int, limit: Int, modifier: Modifier = Modifier) {
    val low = remaining <= 1
    Box(
        modifier.clip(RoundedCornerShape(50))
            .background(if (low) Color(0xCCB45309) else Color.Black.copy(alpha = 0.45f))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        FlagStringLambda(KidsI18n.tr("باقي $remaining من $limit", "$remaining of $limit left"), low, 1).invoke(currentComposer, 0)
    }
}

/** The pill's text (FlagStringLambda): [low] gives the warm colour. */
@Composable
fun renderQuotaRemainingPill(low: Boolean, text: String): Unit? {
    Text(
        "⚡ $text",
        color = if (low) Color(0xFFFEF3C7) else Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
    return Unit
}

// The pill in the restart form the Java holder ShortsQuotaPillLambda calls: (remaining, limit, modifier,
// $changed, $default); bit 4 of $default means the modifier was left out.
@Composable
fun renderShortsCount(remaining: Int, limit: Int, modifier: Modifier, changed: Int, default: Int): Unit? {
    ShortsQuotaPill(remaining, limit, if (default and 4 != 0) Modifier else modifier)
    return Unit
}

@Composable
fun renderShortsQuotaPill(remaining: Int, limit: Int, modifier: Modifier, changed: Int, default: Int): Unit? =
    renderShortsCount(remaining, limit, modifier, changed, default)

/**
 * What a page the daily limit blocks shows: the "unlock tomorrow" notice and the ways out of the
 * Shorts tab (a null action leaves its button out).
 */
private val shortsSingletons get() = `ComposableSingletons$ShortsFeedScreenKt`.INSTANCE

/** A constant piece of this screen from its singletons, as the slot's type (an erased cast). */
@Suppress("UNCHECKED_CAST")
private fun <T> shortsSingleton(lambda: Any): T = lambda as T

@Composable
private fun ShortsLockedView(onWatchVideos: (() -> Unit)?, onExploreWebsites: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1E1B2E)).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The notice row with its sun icon.
        shortsSingleton<@Composable () -> Unit>(shortsSingletons.unlockTomorrowNotice)()
        Spacer(Modifier.height(20.dp))
        val colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
        if (onWatchVideos != null) {
            OutlinedButton(
                onClick = onWatchVideos, modifier = Modifier.width(260.dp), colors = colors,
                content = shortsSingleton(shortsSingletons.videosButtonContent),
            )
        }
        if (onExploreWebsites != null) {
            Spacer(Modifier.height(10.dp))
            OutlinedButton(
                onClick = onExploreWebsites, modifier = Modifier.width(260.dp), colors = colors,
                content = shortsSingleton(shortsSingletons.websitesButtonContent),
            )
        }
    }
}

@Composable
private fun ShortsMessage(text: String) {
    Box(Modifier.fillMaxSize().background(Color.Black).padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = Color.White, fontSize = 15.sp)
    }
}

// ---- Group chips ------------------------------------------------------------------------------

/** The chips row's items (DualArgFunction kind 2): "All", then one chip per group. */
fun bindFeedGroup(groups: List<KidsVideoGroupItem>, selectedGroupId: MutableState<String?>, scope: LazyListScope): Unit? {
    scope.item(key = "all", content = singleton(KidsChannelActionLambda(1, selectedGroupId)))
    scope.items(groups.size, key = { "group:" + groups[it].id }, itemContent = GroupItemContent(groups, selectedGroupId))
    return Unit
}

/** The "All" chip (KidsChannelActionLambda kind 1). */
@Composable
fun renderFeedGroupItem(selectedGroupId: MutableState<String?>, scope: LazyItemScope): Unit? {
    FilterChip(
        selected = selectedGroupId.value == null,
        onClick = { onFeedGroupAction(selectedGroupId) },
        label = shortsSingleton(shortsSingletons.allChipLabel),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = Color.Black.copy(alpha = 0.45f),
            labelColor = Color.White,
            selectedContainerColor = Color.White,
            selectedLabelColor = Color.Black,
        ),
    )
    return Unit
}

// ---- Pages, keys, quota -----------------------------------------------------------------------

/** The pager key of a page, also its quota slot token: unique per visit (seed), position and short. */
fun feedItemKey(items: List<KidsVideoItem>, seed: Long, index: Int): String = "$seed:$index:${items[index].id}"

fun countFeedEntries(items: List<KidsVideoItem>): Int = items.size

fun countChannelShorts(items: List<KidsVideoItem>): Int = items.size

fun getChannelShortAt(items: List<KidsVideoItem>, index: Int): KidsVideoItem = items[index]

/** The Shorts tab's quota effect (ShortsLifecycleLambda kind 0): STOP and leaving settle the slot. */
fun createFeedState(context: Context, owner: LifecycleOwner, scope: DisposableEffectScope): DisposableEffectResult {
    val observer = ShortsQuotaStopObserver(context, 1)
    owner.lifecycle.addObserver(observer)
    return ShortsQuotaLeaveEffect(owner, observer, context)
}

/** The channel overlay's quota effect (ShortsLifecycleLambda kind 1). */
fun quotaSurfaceEffect(context: Context, owner: LifecycleOwner, scope: DisposableEffectScope): DisposableEffectResult {
    val observer = ShortsQuotaStopObserver(context, 0)
    owner.lifecycle.addObserver(observer)
    return ChannelOverlayDisposable(owner, observer, context)
}

/** The screen going to the background ends the Shorts tab's open slot. */
fun observeFeedLifecycle(context: Context, owner: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_STOP) ShortsDailyQuotaManager.leaveSurface(context)
}

/** The same for the channel shorts overlay. */
fun bindChannelOverlayLifecycle(context: Context, owner: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_STOP) ShortsDailyQuotaManager.leaveSurface(context)
}

// ---- Small actions on one state, in the forms the merged Java holders call --------------------

fun onShortPageSelected(page: MutableIntState, index: Int): Unit? {
    page.intValue = index
    return Unit
}

/** A newly settled page starts playing: the tap-to-pause flag clears. */
fun onShortPageChange(userPaused: MutableState<Boolean>): Unit? {
    userPaused.value = false
    return Unit
}

/** A bridge short the bridge hands out as an embed only goes to the embed fallback. */
fun onShortItemAction(useEmbedFallback: MutableState<Boolean>): Unit? {
    useEmbedFallback.value = true
    return Unit
}

fun onShortPageTap(userPaused: MutableState<Boolean>): Unit? {
    userPaused.value = !userPaused.value
    return Unit
}

/** The "All" chip. */
fun onFeedGroupAction(selectedGroupId: MutableState<String?>): Unit? {
    selectedGroupId.value = null
    return Unit
}

/** Closes the channel shorts overlay held in [overlayShorts]. */
fun onChannelOverlayAction(overlayShorts: MutableState<List<KidsVideoItem>?>): Unit? {
    overlayShorts.value = null
    return Unit
}

/** The mute button. */
fun onFeedItemClick(muted: MutableState<Boolean>): Unit? {
    muted.value = !muted.value
    return Unit
}

/** A scrub the system cancelled: the seek bar follows the player again. */
fun onShortPlaybackChange(scrubbing: MutableState<Boolean>): Unit? {
    scrubbing.value = false
    return Unit
}

/** Closes the channel shorts overlay: no shorts, back to the first. */
fun closeShortsOverlay(overlayShorts: MutableState<List<KidsVideoItem>?>, overlayStart: MutableState<Int>): Unit? {
    overlayShorts.value = null
    overlayStart.value = 0
    return Unit
}

/** Plays one YouTube short ([ytId]) in the app's YouTube player. */
fun playYoutubeShort(context: Context, ytId: String): Unit? {
    context.startActivity(
        Intent(context, YoutubePlayerActivity::class.java)
            .putStringArrayListExtra("video_ids", arrayListOf(ytId))
            .putExtra("start_index", 0)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
    return Unit
}

/** Plays one bridge short (its stream key [mediaId]) in the app's native player. */
fun playBridgeShort(context: Context, mediaId: String): Unit? {
    context.startActivity(
        Intent(context, NativeVideoPlayerActivity::class.java)
            .putExtra("media_id", mediaId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
    return Unit
}

// ---- Restart forms the merged Java holders call ($changed, $default as plain ints) ------------

@Composable
fun ShortsFeedScreenContent(
    items: List<KidsVideoItem>, groups: List<KidsVideoGroupItem>, limit: Int, title: String, seed: Long,
    onWatchVideos: () -> Unit, onExploreWebsites: () -> Unit, changed: Int, default: Int,
): Unit? {
    ShortsFeedScreenContent(items, groups, limit, title, seed, onWatchVideos, onExploreWebsites)
    return Unit
}

@Composable
fun renderShortsFeed(
    items: List<KidsVideoItem>, groups: List<KidsVideoGroupItem>, limit: Int, title: String, seed: Long,
    onWatchVideos: () -> Unit, onExploreWebsites: () -> Unit, changed: Int, default: Int,
): Unit? = ShortsFeedScreenContent(items, groups, limit, title, seed, onWatchVideos, onExploreWebsites, changed, default)

@Composable
fun renderShortsFeedList(
    items: List<KidsVideoItem>, groups: List<KidsVideoGroupItem>, limit: Int, title: String, seed: Long,
    onWatchVideos: () -> Unit, onExploreWebsites: () -> Unit, changed: Int, default: Int,
): Unit? = ShortsFeedScreenContent(items, groups, limit, title, seed, onWatchVideos, onExploreWebsites, changed, default)

@Composable
fun renderShortsFeedPage(
    items: List<KidsVideoItem>, groups: List<KidsVideoGroupItem>, limit: Int, title: String, seed: Long,
    onWatchVideos: () -> Unit, onExploreWebsites: () -> Unit, changed: Int, default: Int,
): Unit? = ShortsFeedScreenContent(items, groups, limit, title, seed, onWatchVideos, onExploreWebsites, changed, default)

/** The channel overlay in restart form (ChannelShortsScreenLambda): (shorts, start, limit, title, onClose). */
@Composable
fun renderChannelPager(
    items: List<KidsVideoItem>, startIndex: Int, limit: Int, title: String, onClose: () -> Unit, changed: Int, default: Int,
): Unit? {
    ChannelShortsScreen(items, startIndex, limit, title, onClose)
    return Unit
}

@Composable
fun renderChannelShortsList(
    items: List<KidsVideoItem>, startIndex: Int, limit: Int, title: String, onClose: () -> Unit, changed: Int, default: Int,
): Unit? = renderChannelPager(items, startIndex, limit, title, onClose, changed, default)

@Composable
fun renderChannelShortsPager(
    items: List<KidsVideoItem>, startIndex: Int, limit: Int, title: String, onClose: () -> Unit, changed: Int, default: Int,
): Unit? = renderChannelPager(items, startIndex, limit, title, onClose, changed, default)
