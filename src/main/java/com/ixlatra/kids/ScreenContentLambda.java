package com.ixlatra.kids;

import android.content.Context;

import w.u_2;

import x0.m_2;
import x0.w0_2;

/**
 * Holds the same captured state for two screen bodies. The constructor used decides kind, and kind
 * decides which body a() renders.
 */
public final class ScreenContentLambda implements a8.q_2 {
    public final int kind;
    public final Context context;
    public final l8.y_2 scope;
    public final x0.y0_2 gifUrlState;
    public final x0.y0_2 gifEnabledState;
    public final x0.x0_2 videoCache;
    public final x0.y0_2 deviceId;
    public final x0.y0_2 navFg;
    public final x0.y0_2 navText;
    public final w0_2 isLight;
    public final x0.y0_2 videoIdBufferMap;
    public final x0.y0_2 fullscreenVideo;
    public final x0.y0_2 gridState;
    public final x0.y0_2 stats;
    public final x0.y0_2 hiddenMediaIds;
    public final x0.y0_2 isDownloadingMap;
    public final x0.y0_2 replacingMediaIds;
    public final x0.y0_2 actualMinWidth;

    /**
     * Sets kind 1, so a() renders kidsHomeScreen with a box scope. Its parameter order differs
     * from the other constructor. Most parameters share type x0.y0_2, so a call in the wrong order
     * still compiles.
     */
    public ScreenContentLambda(Context context, l8.y_2 scope, x0.y0_2 gifUrlState, x0.y0_2 gifEnabledState,
            x0.x0_2 videoCache, x0.y0_2 deviceId, x0.y0_2 navFg, x0.y0_2 navText, w0_2 isLight,
            x0.y0_2 videoIdBufferMap, x0.y0_2 fullscreenVideo, x0.y0_2 gridState, x0.y0_2 stats,
            x0.y0_2 hiddenMediaIds, x0.y0_2 isDownloadingMap, x0.y0_2 replacingMediaIds, x0.y0_2 actualMinWidth) {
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
    public final Object a(Object p0, Object p1, Object p2) {
        // p0 is cast to a column scope for kind 0 and to a box scope otherwise. Passing the other
        // scope type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                u_2 columnScope = (u_2) p0;
                m_2 composer = (m_2) p1;
                int changed = (Integer) p2;
                // Arguments follow the order each target function declares, not the field order,
                // and the two calls use different orders.
                return MainActivityKt.homeBannerSection(scope, context, gifUrlState, gifEnabledState, deviceId, navFg,
                        isLight, navText, videoIdBufferMap, fullscreenVideo, gridState, videoCache, stats,
                        hiddenMediaIds, isDownloadingMap, replacingMediaIds, actualMinWidth, columnScope, composer, changed);
            }
            default: {
                w.c1_2 boxScope = (w.c1_2) p0;
                m_2 composer = (m_2) p1;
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
    public ScreenContentLambda(l8.y_2 scope, Context context, x0.y0_2 gifUrlState, x0.y0_2 gifEnabledState,
            x0.y0_2 deviceId, x0.y0_2 navFg, w0_2 isLight, x0.y0_2 navText, x0.y0_2 videoIdBufferMap,
            x0.y0_2 fullscreenVideo, x0.y0_2 gridState, x0.x0_2 videoCache, x0.y0_2 stats,
            x0.y0_2 hiddenMediaIds, x0.y0_2 isDownloadingMap, x0.y0_2 replacingMediaIds, x0.y0_2 actualMinWidth) {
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
