package com.ixlatra.kids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the composable MainActivityKt.AllowedSiteGridCard in its compiled form (site, index,
 * onClick, composer, $changed), for the Kotlin code that holds the composer itself
 * (AllowedSiteItemContent, allowedSiteGridCardRestart): Kotlin source cannot pass a composer.
 */
final class AllowedSiteGridCardCall {
    private AllowedSiteGridCardCall() {
    }

    static void call(KidsSiteItem site, int index, Function0<Unit> onClick, Composer composer, int changed) {
        MainActivityKt.AllowedSiteGridCard(site, index, onClick, composer, changed);
    }

    /** The card recomposed from its restart entry with its original flags (updateChangedFlags is internal to Kotlin). */
    static void restart(KidsSiteItem site, int index, Function0<Unit> onClick, int flags, Composer composer) {
        call(site, index, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    }
}
