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

import f0.h_2;

import o4.o_2;

import r1.c_2;

import s.g2_2;

import s1.p_2;

/**
 * Kind selects one of five branches, and each branch casts the same five fields to its own types.
 * A field that does not match its kind only fails with ClassCastException when invoke runs, not at
 * construction.
 */
public final class DispatchLambda2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The parameters arrive in the order first, fourth, fifth, second, third, not in field order,
     * so callers must pass them that way.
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
     * This constructor always builds kind 1, with parameters in field order.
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
                return MainActivityKt.homeVideoRow90783(
                    (CoroutineScope) this.first,
                    (MutableState) this.fourth,
                    (MutableState) this.fifth,
                    (MutableState) this.second,
                    (Context) this.third,
                    (KidsVideoItem) p);
            }
            case 3: {
                standin.compose.ui.TextFieldValue value = (standin.compose.ui.TextFieldValue) this.first;
                o0.b_2 adapter = (o0.b_2) this.fourth;
                a3.l_2 imeOptions = (a3.l_2) this.fifth;
                h_2 onEditCommand = (h_2) this.second;
                Function1 onImeActionPerformed = (Function1) this.third;
                o0.t_2 request = (o0.t_2) p;
                // When adapter.a is null, e, f and g are set to null rather than keeping earlier
                // values.
                o0.o_2 node = adapter.a;
                request.h = value;
                request.i = imeOptions;
                request.c = onEditCommand;
                request.d = onImeActionPerformed;
                request.e = node != null ? node.y : null;
                request.f = node != null ? node.z : null;
                request.g = node != null ? (l2.n2) standin.compose.ui.UiNodeHelpers.currentValueOf(node, CompositionLocalsKt.getLocalViewConfiguration()) : null;
                return Unit.INSTANCE;
            }
            case 2: {
                o0.i_2 cursorState = (o0.i_2) this.first;
                a3.q_2 offsetMapping = (a3.q_2) this.fourth;
                standin.compose.ui.TextFieldValue fieldValue = (standin.compose.ui.TextFieldValue) this.fifth;
                standin.compose.ui.SolidColor cursorBrush = (standin.compose.ui.SolidColor) this.third;
                f0.v0_2 fieldState = (f0.v0_2) this.second;
                k2.i0_2 scope = (k2.i0_2) p;
                scope.a();
                u1.b_2 drawScope = scope.j;
                // At alpha zero nothing is drawn, but the unit value is still returned.
                float alpha = cursorState.c.j();
                if (alpha != 0.0f) {
                    long selection = fieldValue.selection;
                    int ignored = standin.compose.ui.TextRange.c;
                    // The high 32 bits of the packed selection are mapped through offsetMapping
                    // before the layout is queried.
                    int offset = offsetMapping.b((int)(selection >> 32));
                    f0.v1_2 layout = fieldState.d();
                    // With no layout, a zero rectangle is used, so the line spans y 0 to 0 at x =
                    // halfWidth.
                    c_2 cursorRect = layout != null ? layout.a.c(offset) : new c_2(0.0f, 0.0f, 0.0f, 0.0f);
                    // The width is floored and then raised to at least 1, so 0.6 becomes 1 and 2.7
                    // becomes 2.
                    float strokeWidth = (float)Math.floor(scope.z(f0.e1_2.a));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keep the line inside the drawing area.
                    float halfWidth = strokeWidth / 2;
                    // Example: width 2, halfWidth 1, area 100 wide gives x in 1..99. The lower
                    // clamp runs last, so in an area narrower than the stroke x ends at halfWidth.
                    float x = cursorRect.a + halfWidth;
                    float maxX = Float.intBitsToFloat((int)(drawScope.c() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (x < halfWidth) {
                        x = halfWidth;
                    }
                    // Odd widths are centred on a half pixel, even widths on a whole one.
                    float snappedX = (int)strokeWidth % 2 == 1 ? ((float)Math.floor(x) + 0.5f) : (float)Math.rint(x);
                    // x goes in the high 32 bits and y in the low 32. The mask stops a negative
                    // y's sign bits from overwriting x.
                    long start = (long)Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(cursorRect.b) & 0xFFFFFFFFL;
                    long end = (long)Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(cursorRect.d) & 0xFFFFFFFFL;
                    p_2 canvas = drawScope.j.c;
                    o_2 paint = drawScope.m;
                    // The paint is created once and cached on the draw scope for later draws.
                    if (paint == null) {
                        paint = s1.x_2.g();
                        paint.q(1);
                        drawScope.m = paint;
                    }
                    Paint frameworkPaint = (Paint)paint.k;
                    // The brush is applied first, so the settings below override whatever it set
                    // for those properties.
                    cursorBrush.applyTo(alpha, drawScope.c(), paint);
                    // Each property is written only when it differs from the wanted value, so a
                    // reused paint is not changed needlessly.
                    if (!Intrinsics.areEqual((ColorFilter) paint.m, null)) {
                        paint.k(null);
                    }
                    if (paint.j != 3) {
                        paint.i(3);
                    }
                    if (frameworkPaint.getStrokeWidth() != strokeWidth) {
                        paint.p(strokeWidth);
                    }
                    if (frameworkPaint.getStrokeMiter() != 4.0f) {
                        frameworkPaint.setStrokeMiter(4.0f);
                    }
                    if (paint.e() != 0) {
                        paint.n(0);
                    }
                    if (paint.f() != 0) {
                        paint.o(0);
                    }
                    if (!frameworkPaint.isFilterBitmap()) {
                        paint.l(1);
                    }
                    canvas.f(start, end, paint);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return NativeVideoPlayerActivityKt.createPlayerDisposable(
                    (ExoPlayer) this.first,
                    (LifecycleOwner) this.second,
                    (String) this.third,
                    (MutableState) this.fourth,
                    (MutableState) this.fifth,
                    (DisposableEffectScope) p);
            }
            default: {
                s.h1_2 wheelLogic = (s.h1_2) this.first;
                Ref.ObjectRef accumulated = (Ref.ObjectRef) this.fourth;
                Ref.FloatRef consumed = (Ref.FloatRef) this.fifth;
                g2_2 scrollLogic = (g2_2) this.second;
                Ref.BooleanRef changed = (Ref.BooleanRef) this.third;
                float floatValue = (Float) p;
                // With no next value, nothing is mutated and false is returned.
                s.c1_2 next = s.h1_2.g((n8.c_2) wheelLogic.f);
                if (next != null) {
                    wheelLogic.h(next);
                    // The new value is merged into the accumulated one, and the consumed amount is
                    // recomputed from the merged result.
                    s.c1_2 merged = ((s.c1_2) accumulated.element).a(next);
                    accumulated.element = merged;
                    consumed.element = scrollLogic.i(scrollLogic.e(merged.a));
                    // Changed is set to the negation of s.b1_2.a applied to the difference between
                    // consumed and the incoming float.
                    changed.element = !s.b1_2.a(consumed.element - floatValue);
                }
                return next != null;
            }
        }
    }
}
