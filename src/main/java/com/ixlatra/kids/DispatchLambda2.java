/*
 * Single-argument Kotlin callback that holds up to five captured values and, by kind, either
 * forwards them with the argument to a static function or runs logic inline. Kinds 0 and 1
 * delegate to openPlaylist and createPlayerDisposable. Kind 3 fills in a text input method
 * request, kind 2 draws a text cursor over the content, and any other kind merges pending
 * mouse-wheel deltas. Each field's type depends on the kind, so a mismatched construction fails
 * with ClassCastException only when invoke runs. The wheel kind also reports its results through
 * the Ref holders it captured.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Paint;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import standin.compose.foundation.EditCommandCallback;

import standin.compose.ui.graphics.AndroidPaint;

import standin.compose.ui.Rect;

import standin.compose.foundation.ScrollingLogic;

import standin.compose.ui.graphics.Canvas;
import standin.coroutines.Channel;
import standin.compose.ui.LayoutNodeDrawScope;
import standin.compose.ui.ViewConfiguration;
import standin.compose.ui.graphics.AndroidPaintKt;
import standin.compose.ui.graphics.CanvasDrawScope;
import standin.compose.ui.text.ImeOptions;
import standin.compose.ui.text.OffsetMapping;
import standin.compose.foundation.AndroidLegacyPlatformTextInputServiceAdapter;
import standin.compose.foundation.CursorAnimationState;
import standin.compose.foundation.LegacyAdaptingPlatformTextInputModifierNode;
import standin.compose.foundation.LegacyTextFieldState;
import standin.compose.foundation.LegacyTextInputMethodRequest;
import standin.compose.foundation.MouseWheelScrollDelta;
import standin.compose.foundation.MouseWheelScrollableKt;
import standin.compose.foundation.MouseWheelScrollingLogic;
import standin.compose.foundation.TextFieldCursorKt;
import standin.compose.foundation.TextLayoutResultProxy;

public final class DispatchLambda2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Parameters arrive in the order first, fourth, fifth, second, third, so callers must follow
     * that order rather than the field order.
     */
    public DispatchLambda2(Object first, Object fourth, Object fifth, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes its values in field order and always sets kind 1, the player-disposable path.
     */
    public DispatchLambda2(ExoPlayer first, LifecycleOwner second, String third, MutableState fourth, MutableState fifth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // The captured values go in the order first, fourth, fifth, second, third, with
                // the argument cast to KidsVideoItem last. Whatever openPlaylist returns is passed
                // back as is.
                return MainActivityKt.openPlaylist(
                    (CoroutineScope) this.first,
                    (MutableState) this.fourth,
                    (MutableState) this.fifth,
                    (MutableState) this.second,
                    (Context) this.third,
                    (KidsVideoItem) p);
            }
            case 3: {
                standin.compose.ui.TextFieldValue value = (standin.compose.ui.TextFieldValue) this.first;
                AndroidLegacyPlatformTextInputServiceAdapter adapter = (AndroidLegacyPlatformTextInputServiceAdapter) this.fourth;
                ImeOptions imeOptions = (ImeOptions) this.fifth;
                EditCommandCallback onEditCommand = (EditCommandCallback) this.second;
                Function1 onImeActionPerformed = (Function1) this.third;
                LegacyTextInputMethodRequest request = (LegacyTextInputMethodRequest) p;
                // When adapter.textInputModifierNode is null, legacyTextFieldState, textFieldSelectionManager and viewConfiguration are set to null rather than keeping earlier
                // values.
                LegacyAdaptingPlatformTextInputModifierNode node = adapter.textInputModifierNode;
                // The request given as the argument is filled in place, and nothing new is built.
                request.state = value;
                request.imeOptions = imeOptions;
                request.onEditCommand = onEditCommand;
                request.onImeActionPerformed = onImeActionPerformed;
                request.legacyTextFieldState = node != null ? node.legacyTextFieldState : null;
                request.textFieldSelectionManager = node != null ? node.textFieldSelectionManager : null;
                // The view configuration is looked up as a composition local through the node, so
                // it reflects the value in effect where that node sits.
                request.viewConfiguration = node != null ? (ViewConfiguration) standin.compose.ui.UiNodeHelpers.currentValueOf(node, CompositionLocalsKt.getLocalViewConfiguration()) : null;
                return Unit.INSTANCE;
            }
            case 2: {
                CursorAnimationState cursorState = (CursorAnimationState) this.first;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                standin.compose.ui.TextFieldValue fieldValue = (standin.compose.ui.TextFieldValue) this.fifth;
                standin.compose.ui.SolidColor cursorBrush = (standin.compose.ui.SolidColor) this.third;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) this.second;
                LayoutNodeDrawScope scope = (LayoutNodeDrawScope) p;
                // Content is drawn first so that the cursor line lands on top of it.
                scope.drawContent();
                CanvasDrawScope drawScope = scope.canvasDrawScope;
                float alpha = cursorState.cursorAlpha.getFloatValue();
                // With alpha 0 only the content is drawn, and no paint or canvas call follows.
                if (alpha != 0.0f) {
                    long selection = fieldValue.selection;
                    int ignored = standin.compose.ui.TextRange.c;
                    // The upper 32 bits of the packed selection give the cursor offset in the
                    // original text. That offset is then mapped to the transformed text that the
                    // layout holds.
                    int offset = offsetMapping.originalToTransformed((int)(selection >> 32));
                    TextLayoutResultProxy layout = fieldState.getLayoutResult();
                    // Without a layout result a zero rectangle is used. After clamping, x becomes
                    // halfWidth and top equals bottom, so a zero-length line is drawn.
                    Rect cursorRect = layout != null ? layout.value.getCursorRect(offset) : new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The thickness is converted to pixels, floored and raised to at least 1. For
                    // example, 2.75 px gives 2, while 0.6 px gives 0 and is raised to 1.
                    float strokeWidth = (float)Math.floor(scope.toPx(TextFieldCursorKt.DefaultCursorThickness));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keep the line inside the drawing area.
                    float halfWidth = strokeWidth / 2;
                    float x = cursorRect.left + halfWidth;
                    // The width is the upper 32 bits of the packed size, read as float bits. The
                    // upper clamp runs first, so when the width is below the stroke width the
                    // lower clamp wins: width 1 with stroke 2 gives maxX 0, and x then becomes 1.
                    float maxX = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (x < halfWidth) {
                        x = halfWidth;
                    }
                    // Odd widths are centred on a half pixel, even widths on a whole one.
                    float snappedX = (int)strokeWidth % 2 == 1 ? ((float)Math.floor(x) + 0.5f) : (float)Math.rint(x);
                    // Start and end each pack x as float bits in the upper 32 bits and y in the
                    // lower 32, and both use snappedX, so the line runs vertically from
                    // cursorRect.top to cursorRect.bottom. The mask stops the sign extension of
                    // the y bits from overwriting x. For example, stroke 1 at x 10.3 snaps to
                    // 10.5, and stroke 2 at x 10.6 snaps to 11.
                    long start = (long)Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(cursorRect.top) & 0xFFFFFFFFL;
                    long end = (long)Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(cursorRect.bottom) & 0xFFFFFFFFL;
                    Canvas canvas = drawScope.drawParams.canvas;
                    // The stroke paint is created once, cached on the draw scope and reused by
                    // later draws. This is why each attribute below is compared first and set only
                    // when it differs.
                    AndroidPaint paint = drawScope.strokePaint;
                    if (paint == null) {
                        paint = AndroidPaintKt.Paint();
                        paint.setStyle(1);
                        drawScope.strokePaint = paint;
                    }
                    Paint frameworkPaint = (Paint)paint.internalPaint;
                    // The brush writes into the shared paint using the cursor alpha and the draw
                    // size.
                    cursorBrush.applyTo(alpha, drawScope.getSize(), paint);
                    // Settings left on the cached paint by earlier users are reset to the fixed
                    // values used for the cursor. These are no colour filter, a set blend mode,
                    // the computed stroke width, miter 4, a set cap and join, and a set filter
                    // quality when bitmap filtering is off.
                    if (!Intrinsics.areEqual((ColorFilter) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (frameworkPaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (frameworkPaint.getStrokeMiter() != 4.0f) {
                        frameworkPaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!frameworkPaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paint);
                }
                // Unit is returned whether or not the cursor was drawn.
                return Unit.INSTANCE;
            }
            case 1: {
                // This kind is built through the second constructor. The argument is the
                // DisposableEffectScope, and whatever createPlayerDisposable returns is passed
                // back.
                return NativeVideoPlayerActivityKt.createPlayerDisposable(
                    (ExoPlayer) this.first,
                    (LifecycleOwner) this.second,
                    (String) this.third,
                    (MutableState) this.fourth,
                    (MutableState) this.fifth,
                    (DisposableEffectScope) p);
            }
            default: {
                MouseWheelScrollingLogic wheelLogic = (MouseWheelScrollingLogic) this.first;
                Ref.ObjectRef accumulated = (Ref.ObjectRef) this.fourth;
                Ref.FloatRef consumed = (Ref.FloatRef) this.fifth;
                ScrollingLogic scrollLogic = (ScrollingLogic) this.second;
                Ref.BooleanRef changed = (Ref.BooleanRef) this.third;
                // The argument must be a non-null Float; unboxing a null throws
                // NullPointerException before any state is touched.
                float floatValue = (Float) p;
                // A null result means no delta was taken, so accumulated, consumed and changed
                // keep their values and false is returned.
                MouseWheelScrollDelta next = MouseWheelScrollingLogic.sumOrNull((Channel) wheelLogic.channel);
                if (next != null) {
                    // Velocity is tracked with the new delta alone, before it is merged into the
                    // total.
                    wheelLogic.trackVelocity(next);
                    // Accumulated is a Ref shared with the caller and grows by each delta taken,
                    // so consumed is recomputed from the whole total and not from this delta
                    // alone.
                    MouseWheelScrollDelta merged = ((MouseWheelScrollDelta) accumulated.element).plus(next);
                    accumulated.element = merged;
                    consumed.element = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(merged.value));
                    // Changed is set to the negation of MouseWheelScrollableKt.isLowScrollingDelta applied to the difference between
                    // consumed and the incoming float.
                    changed.element = !MouseWheelScrollableKt.isLowScrollingDelta(consumed.element - floatValue);
                }
                // The Boolean tells the caller whether a delta was taken; every other output goes
                // through the three Ref holders.
                return next != null;
            }
        }
    }
}
