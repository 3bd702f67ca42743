package com.ixlatra.kids;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import f0.k0_2;

import i2.u_2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.WindowInfo;

import r1.c_2;

/**
 * The fields are shared Object slots whose meaning depends on kind. The kind 0 constructor, for
 * example, stores its videos list in first and playlists in second.
 */
public final class SelectionEffectLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 0:
                // These casts must match what the kind 0 constructor stored in each slot. A
                // changed assignment fails here at runtime, not at compile time.
                return MainActivityKt.homeScreenContent(
                        enabled,
                        (List) first,
                        (MutableState) third,
                        (List) second,
                        (MutableState) fourth,
                        (MutableState) fifth,
                        (LazyListScope) p);
            default:
                return onSelectionEffect((f0.v0_2) first, enabled, (WindowInfo) second,
                        (q0.u0_2) third, (standin.compose.ui.TextFieldValue) fourth, (a3.q_2) fifth, (u_2) p);
        }
    }

    public SelectionEffectLambda(
            boolean enabled,
            List<?> videos,
            MutableState openedPlaylist,
            List<?> playlists,
            MutableState playlistLoading,
            MutableState playlistVideos) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = videos;
        this.third = openedPlaylist;
        this.second = playlists;
        this.fourth = playlistLoading;
        this.fifth = playlistVideos;
    }

    public SelectionEffectLambda(
            f0.v0_2 state,
            boolean enabled,
            WindowInfo windowInfo,
            q0.u0_2 manager,
            standin.compose.ui.TextFieldValue value,
            a3.q_2 offsetMapping) {
        this.kind = 1;
        this.first = state;
        this.enabled = enabled;
        this.second = windowInfo;
        this.third = manager;
        this.fourth = value;
        this.fifth = offsetMapping;
    }

    private static Unit
            onSelectionEffect(
                    f0.v0_2 state,
                    boolean enabled,
                    WindowInfo windowInfo,
                    q0.u0_2 manager,
                    standin.compose.ui.TextFieldValue value,
                    a3.q_2 offsetMapping,
                    u_2 coordinates) {
        x0.h1_2 showCursorHandle = state.o;
        // coordinates is stored on state and the current entry before the enabled check, so
        // positions stay current even when disabled.
        state.h = coordinates;
        f0.v1_2 current = state.d();
        if (current != null) {
            current.b = coordinates;
        }
        if (!enabled) {
            return Unit.INSTANCE;
        }
        if (state.a() == k0_2.Selection) {
            // r() runs only when both flags are true. Otherwise o() runs. The two C results, with
            // true and false, then go to m and n.
            if ((Boolean) state.l.getValue() && (Boolean) ((l2.v1_2) windowInfo).a.getValue()) {
                manager.r();
            } else {
                manager.o();
            }
            boolean startHandleVisible = d9.l_2.C(manager, true);
            state.m.setValue(Boolean.valueOf(startHandleVisible));

            boolean endHandleVisible = d9.l_2.C(manager, false);
            state.n.setValue(Boolean.valueOf(endHandleVisible));

            showCursorHandle.setValue(standin.compose.ui.TextRange.c(value.selection));
        } else if (state.a() == k0_2.Cursor) {
            showCursorHandle.setValue(d9.l_2.C(manager, true));
        }
        // This runs in every mode once enabled. current is read again afterwards rather than
        // reusing the earlier value.
        f0.s0.r(state, value, offsetMapping);
        current = state.d();
        if (current == null) {
            return Unit.INSTANCE;
        }
        a3.f0_2 inputSession = state.e;
        // Each early return below skips the session update: no session, b() false, innerCoordinates null or
        // not J(), or decorationCoordinates null.
        if (inputSession == null || !state.b()) {
            return Unit.INSTANCE;
        }
        u_2 innerCoordinates = current.b;
        if (innerCoordinates == null || !innerCoordinates.J()) {
            return Unit.INSTANCE;
        }
        u_2 decorationCoordinates = current.c;
        if (decorationCoordinates == null) {
            return Unit.INSTANCE;
        }
        v2.j0_2 layoutResult = current.a;
        f0.f1_2 transform = new f0.f1_2(0, innerCoordinates);
        c_2 visibleBounds = android.support.v4.media.session.b_2.Y(innerCoordinates);
        c_2 decorationBounds = innerCoordinates.s(decorationCoordinates, false);

        // Only the session that is still current may receive the update
        if (Intrinsics.areEqual((a3.f0_2) inputSession.a.b.get(), inputSession)) {
            inputSession.b.c(value, offsetMapping, layoutResult, transform, visibleBounds, decorationBounds);
        }
        return Unit.INSTANCE;
    }
}
