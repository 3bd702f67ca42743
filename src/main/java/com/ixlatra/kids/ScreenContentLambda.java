package com.ixlatra.kids;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

/**
 * Holds the same captured state for two screen bodies. The constructor used decides kind, and kind
 * decides which body a() renders.
 */
public final class ScreenContentLambda implements Function3 {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState gifUrlState;
    public final MutableState gifEnabledState;
    public final MutableLongState videoCache;
    public final MutableState deviceId;
    public final MutableState navFg;
    public final MutableState navText;
    public final MutableIntState isLight;
    public final MutableState videoIdBufferMap;
    public final MutableState fullscreenVideo;
    public final MutableState gridState;
    public final MutableState stats;
    public final MutableState hiddenMediaIds;
    public final MutableState isDownloadingMap;
    public final MutableState replacingMediaIds;
    public final MutableState actualMinWidth;

    /**
     * Sets kind 1, so a() renders kidsHomeScreen with a box scope. Its parameter order differs
     * from the other constructor. Most parameters share type x0.y0_2, so a call in the wrong order
     * still compiles.
     */
    public ScreenContentLambda(Context context, CoroutineScope scope, MutableState gifUrlState, MutableState gifEnabledState,
            MutableLongState videoCache, MutableState deviceId, MutableState navFg, MutableState navText, MutableIntState isLight,
            MutableState videoIdBufferMap, MutableState fullscreenVideo, MutableState gridState, MutableState stats,
            MutableState hiddenMediaIds, MutableState isDownloadingMap, MutableState replacingMediaIds, MutableState actualMinWidth) {
        this.kind = 1;
        this.context = context;
        this.scope = scope;
        this.gifUrlState = gifUrlState;
        this.gifEnabledState = gifEnabledState;
        this.videoCache = videoCache;
        this.deviceId = deviceId;
        this.navFg = navFg;
        this.navText = navText;
        this.isLight = isLight;
        this.videoIdBufferMap = videoIdBufferMap;
        this.fullscreenVideo = fullscreenVideo;
        this.gridState = gridState;
        this.stats = stats;
        this.hiddenMediaIds = hiddenMediaIds;
        this.isDownloadingMap = isDownloadingMap;
        this.replacingMediaIds = replacingMediaIds;
        this.actualMinWidth = actualMinWidth;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 is cast to a column scope for kind 0 and to a box scope otherwise. Passing the other
        // scope type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Arguments follow the order each target function declares, not the field order,
                // and the two calls use different orders.
                return MainActivityKt.homeBannerSection(scope, context, gifUrlState, gifEnabledState, deviceId, navFg,
                        isLight, navText, videoIdBufferMap, fullscreenVideo, gridState, videoCache, stats,
                        hiddenMediaIds, isDownloadingMap, replacingMediaIds, actualMinWidth, columnScope, composer, changed);
            }
            default: {
                RowScope boxScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return MainActivityKt.kidsHomeScreen(context, scope, gifUrlState, gifEnabledState, videoCache, deviceId,
                        navFg, navText, isLight, videoIdBufferMap, fullscreenVideo, gridState, stats,
                        hiddenMediaIds, isDownloadingMap, replacingMediaIds, actualMinWidth, boxScope, composer, changed);
            }
        }
    }

    /**
     * Sets kind 0 for homeBannerSection. Here scope comes before context, and isLight, navText and
     * videoCache sit in other positions than in the kind 1 constructor.
     */
    public ScreenContentLambda(CoroutineScope scope, Context context, MutableState gifUrlState, MutableState gifEnabledState,
            MutableState deviceId, MutableState navFg, MutableIntState isLight, MutableState navText, MutableState videoIdBufferMap,
            MutableState fullscreenVideo, MutableState gridState, MutableLongState videoCache, MutableState stats,
            MutableState hiddenMediaIds, MutableState isDownloadingMap, MutableState replacingMediaIds, MutableState actualMinWidth) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.gifUrlState = gifUrlState;
        this.gifEnabledState = gifEnabledState;
        this.deviceId = deviceId;
        this.navFg = navFg;
        this.isLight = isLight;
        this.navText = navText;
        this.videoIdBufferMap = videoIdBufferMap;
        this.fullscreenVideo = fullscreenVideo;
        this.gridState = gridState;
        this.videoCache = videoCache;
        this.stats = stats;
        this.hiddenMediaIds = hiddenMediaIds;
        this.isDownloadingMap = isDownloadingMap;
        this.replacingMediaIds = replacingMediaIds;
        this.actualMinWidth = actualMinWidth;
    }
}
