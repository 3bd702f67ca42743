/*
 * A one-argument callback with two unrelated jobs, chosen by the constructor used. Kind 0 fills a
 * LazyListScope with home-screen content built from captured videos, playlists and playlist state.
 * Kind 1 reacts to new layout coordinates of a text field: it stores them, updates toolbar and
 * handle visibility, reports the focused rectangle and pushes the layout to the current input
 * session. Both kinds read the same five Object slots through casts in invoke(), so each slot must
 * hold the type that its kind casts it to.
 */
package com.ixlatra.kids;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import standin.compose.foundation.HandleState;

import standin.compose.ui.LayoutCoordinates;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.WindowInfo;

import standin.compose.ui.Rect;
import standin.compose.runtime.ParcelableSnapshotMutableState;
import standin.compose.ui.LayoutCoordinatesRects;
import standin.compose.ui.WindowInfoImpl;
import standin.compose.ui.text.OffsetMapping;
import standin.compose.ui.text.TextInputSession;
import standin.compose.ui.text.TextLayoutResult;
import standin.compose.foundation.CoreTextFieldKt;
import standin.compose.foundation.LegacyTextFieldState;
import standin.compose.foundation.TextFieldSelectionManager;
import standin.compose.foundation.TextFieldSelectionManagerKt;
import standin.compose.foundation.TextLayoutMatrixBlock;
import standin.compose.foundation.TextLayoutResultProxy;

/**
 * The fields are shared Object slots whose meaning depends on kind. The kind 0 constructor, for
 * example, stores its videos list in first and playlists in second.
 */
public final class SelectionEffectLambda implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind. It is the video list for kind 0 and the text field state for kind
     * 1.
     */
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
                // third is passed before second here. This matches the kind 0 constructor's
                // parameter order: videos, openedPlaylist, playlists, playlistLoading,
                // playlistVideos.
                return MainActivityKt.homeScreenContent(
                        enabled,
                        (List) first,
                        (MutableState) third,
                        (List) second,
                        (MutableState) fourth,
                        (MutableState) fifth,
                        (LazyListScope) p);
            default:
                // For kind 1, p must be LayoutCoordinates, and the slots must hold the kind 1
                // constructor's types. A mismatch throws ClassCastException.
                return onSelectionEffect((LegacyTextFieldState) first, enabled, (WindowInfo) second,
                        (TextFieldSelectionManager) third, (standin.compose.ui.TextFieldValue) fourth, (OffsetMapping) fifth, (LayoutCoordinates) p);
        }
    }

    public SelectionEffectLambda(
            boolean enabled,
            List<?> videos,
            MutableState openedPlaylist,
            List<?> playlists,
            MutableState playlistLoading,
            MutableState playlistVideos) {
        // The slot order here is first, third, second, fourth, fifth, following the call order in
        // invoke() rather than the slot numbering.
        this.kind = 0;
        this.enabled = enabled;
        this.first = videos;
        this.third = openedPlaylist;
        this.second = playlists;
        this.fourth = playlistLoading;
        this.fifth = playlistVideos;
    }

    public SelectionEffectLambda(
            LegacyTextFieldState state,
            boolean enabled,
            WindowInfo windowInfo,
            TextFieldSelectionManager manager,
            standin.compose.ui.TextFieldValue value,
            OffsetMapping offsetMapping) {
        // Slots are filled in order, matching the casts in the default branch of invoke().
        this.kind = 1;
        this.first = state;
        this.enabled = enabled;
        this.second = windowInfo;
        this.third = manager;
        this.fourth = value;
        this.fifth = offsetMapping;
    }

    /**
     * Runs in four stages. It records coordinates, updates handle and toolbar state if enabled,
     * and notifies the focused rect. Last, it pushes the layout to the input session, but only if
     * every precondition below holds.
     */
    private static Unit
            onSelectionEffect(
                    LegacyTextFieldState state,
                    boolean enabled,
                    WindowInfo windowInfo,
                    TextFieldSelectionManager manager,
                    standin.compose.ui.TextFieldValue value,
                    OffsetMapping offsetMapping,
                    LayoutCoordinates coordinates) {
        // The cursor-handle state is read once here. Both handle branches below then set it
        // through this reference.
        ParcelableSnapshotMutableState showCursorHandle = state.showCursorHandle;
        // coordinates is stored on state and the current entry before the enabled check, so
        // positions stay current even when disabled.
        state.layoutCoordinates = coordinates;
        TextLayoutResultProxy current = state.getLayoutResult();
        if (current != null) {
            current.innerTextFieldCoordinates = coordinates;
        }
        if (!enabled) {
            return Unit.INSTANCE;
        }
        // Any handle state other than Selection or Cursor leaves the toolbar and all three handle
        // flags unchanged.
        if (state.getHandleState() == HandleState.Selection) {
            // showSelectionToolbar() runs only when both flags are true. Otherwise hideSelectionToolbar() runs. The two isSelectionHandleInVisibleBound results, with
            // true and false, then go to showSelectionHandleStart and showSelectionHandleEnd.
            if ((Boolean) state.showFloatingToolbar.getValue() && (Boolean) ((WindowInfoImpl) windowInfo).isWindowFocused.getValue()) {
                manager.showSelectionToolbar();
            } else {
                manager.hideSelectionToolbar();
            }
            boolean startHandleVisible = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true);
            state.showSelectionHandleStart.setValue(Boolean.valueOf(startHandleVisible));

            boolean endHandleVisible = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, false);
            state.showSelectionHandleEnd.setValue(Boolean.valueOf(endHandleVisible));

            // In selection mode the cursor handle shows only when the selection is collapsed, that
            // is, when its start equals its end.
            showCursorHandle.setValue(standin.compose.ui.TextRange.getCollapsed(value.selection));
        } else if (state.getHandleState() == HandleState.Cursor) {
            // In cursor mode, the cursor handle's visibility follows the same bound check used for
            // the selection start handle.
            showCursorHandle.setValue(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true));
        }
        // This call runs for every handle state once enabled is true, including states that
        // skipped both branches above.
        CoreTextFieldKt.notifyFocusedRect(state, value, offsetMapping);
        // The layout result is fetched again rather than reusing the earlier value. A null here
        // ends the method before any session update.
        current = state.getLayoutResult();
        if (current == null) {
            return Unit.INSTANCE;
        }
        TextInputSession inputSession = state.inputSession;
        // Each early return below skips the session update: no session, getHasFocus() false, innerCoordinates null or
        // not isAttached(), or decorationCoordinates null.
        if (inputSession == null || !state.getHasFocus()) {
            return Unit.INSTANCE;
        }
        LayoutCoordinates innerCoordinates = current.innerTextFieldCoordinates;
        if (innerCoordinates == null || !innerCoordinates.isAttached()) {
            return Unit.INSTANCE;
        }
        LayoutCoordinates decorationCoordinates = current.decorationBoxCoordinates;
        if (decorationCoordinates == null) {
            return Unit.INSTANCE;
        }
        TextLayoutResult layoutResult = current.value;
        TextLayoutMatrixBlock transform = new TextLayoutMatrixBlock(0, innerCoordinates);
        Rect visibleBounds = LayoutCoordinatesRects.visibleBounds(innerCoordinates);
        // Gives the decoration box's bounds in the inner field's local coordinates. These bounds
        // are sent to the session together with the visible bounds.
        Rect decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false);

        // Only the session that is still current may receive the update
        if (Intrinsics.areEqual((TextInputSession) inputSession.textInputService.currentInputSession.get(), inputSession)) {
            // Passes the current value, offset mapping, layout, transform and both rectangles in
            // one call.
            inputSession.platformTextInputService.updateTextLayoutResult(value, offsetMapping, layoutResult, transform, visibleBounds, decorationBounds);
        }
        return Unit.INSTANCE;
    }
}
