@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The Websites tab: the allowed sites as a grid of cards; a tap opens the safe browser. */
@Composable
internal fun HomeWebsitesTab(feed: BridgeResult.Success, context: Context) {
    if (feed.sites.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(
                KidsI18n.tr("لا توجد مواقع مسموحة بعد", "No websites allowed yet"),
                color = Color(Ink500.toULong()),
                textAlign = TextAlign.Center,
            )
        }
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 150.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        allowedSiteGridItems(feed.sites, context, this)
    }
}

/** The sites grid's content: one AllowedSiteGridCard per site, each opening it in the safe browser. */
@Suppress("UNCHECKED_CAST")
fun allowedSiteGridItems(sites: List<*>, context: Context, scope: LazyGridScope): Any {
    scope.items(
        sites.size,
        AllowedSiteKeyFunction({ index, site -> "site_${index}_${(site as KidsSiteItem).id}" }, sites) as (Int) -> Any,
        AllowedSiteSpanFunction({ _: LazyGridItemSpanScope, _: Int, _: Any? -> GridItemSpan(1) }, sites),
        AllowedSiteContentTypeFunction(sites),
        composableAs(composableLambdaInstance(1413939997, true, AllowedSiteItemContent(sites, context))),
    )
    return Unit
}

/**
 * A ComposableLambda as the composable function type it implements. The cast is unchecked: Kotlin's
 * checked cast to a function type would take its arity from its first interface (Function2).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableAs(lambda: ComposableLambda): T = lambda as T

/** A site's card: an accent strip (blue and red in turn), the site's name and its host. */
@Composable
fun AllowedSiteGridCard(site: KidsSiteItem, index: Int, onClick: () -> Unit) {
    val accent = if (index % 2 == 0) KidsBlue else Color(KidsRed.toULong())
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .clickable(onClick = onClick),
    ) {
        Spacer(Modifier.fillMaxWidth().height(8.dp).background(accent))
        Column(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
            Text(
                site.name,
                color = Color(Ink900.toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                site.primaryDomain,
                color = accent,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** AllowedSiteGridCard's restart entry as Java calls it: the card again, with its original flags. */
fun allowedSiteGridCardRestart(site: KidsSiteItem, index: Int, onClick: () -> Unit, flags: Int, composer: Composer, changed: Int): Any {
    AllowedSiteGridCardCall.restart(site, index, onClick, flags, composer)
    return Unit
}
