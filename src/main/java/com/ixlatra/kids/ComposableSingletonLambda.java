package com.ixlatra.kids;

import f0.a_2;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kinds 0 to 8 only forward their arguments, while 9, 10 and the default have their own bodies.
 * Any value above 10 runs the default.
 */
public final class ComposableSingletonLambda implements Function3 {
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.invokeLambda$1008015476((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$MainActivityKt.invokeLambda$1204814398((LazyGridItemScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return ComposableSingletons$MainActivityKt.invokeLambda$1002641533((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 3:
                return ComposableSingletons$MainActivityKt.invokeLambda$_239221144((RowScope) p1, (Composer) p2, (Integer) p3);
            case 4:
                return ComposableSingletons$MainActivityKt.invokeLambda$_1549809810((RowScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return ComposableSingletons$MainActivityKt.invokeLambda$121706337((RowScope) p1, (Composer) p2, (Integer) p3);
            case 6:
                return ComposableSingletons$ShortsFeedScreenKt.invokeLambda$320005594((RowScope) p1, (Composer) p2, (Integer) p3);
            case 7:
                return ComposableSingletons$ShortsFeedScreenKt.invokeLambda$762770515((RowScope) p1, (Composer) p2, (Integer) p3);
            case 8:
                // The argument order differs here: p2 is the Integer and p3 the item.
                return MainActivityKt.homeVideoContentType((LazyGridItemSpanScope) p1, (Integer) p2, (KidsVideoItem) p3);
            case 9: {
                Modifier state = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-2126899193);
                long hash = ((q0.a1_2) (Object) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors())).a;
                boolean changed = composer.changed(hash);
                Object state2 = composer.rememberedValue();
                Object factory = Composer.Companion.getEmpty();
                // A new a_2 replaces the cached one when e reports a changed hash or when the slot
                // still holds the sentinel.
                if (changed || state2 == factory) {
                    state2 = new a_2(0, hash);
                    composer.updateRememberedValue(state2);
                }
                Modifier hash2 = state.then(DrawModifierKt.drawWithCache(Modifier.Companion, (Function1) state2));
                // On the only path, p(false) follows the a0 call above, so the two always run as a
                // pair.
                composer.endReplaceGroup();
                return hash2;
            }
            case 10: {
                r.c_2 state = (r.c_2) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // When bits 1 and 2 of flags are clear, 4 or 2 is added depending on f(state). For
                // example, flags 0 with f true becomes 4.
                if ((flags & 0x6) == 0) {
                    flags |= composer.changed(state) ? 4 : 2;
                }
                // This is false only when flags & 0x13 equals 18, meaning bits 1 and 4 are set and
                // bit 0 is clear. So 18 gives false and 19 gives true.
                boolean changed = ((flags & 0x13) != 18);
                int tag = (flags & 0x1);
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, tag)) {
                    BoxKt.Box(q.m_2.g(w.f1_2.d(w.c_2.q(Modifier.Companion, 0.0F, r.e_2.l, 1).then(w.f1_2.a), r.e_2.k), state.c,
                            RectangleShapeKt.getRectangleShape()), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MeasureScope state = (MeasureScope) p1;
                Placeable factory = ((i2.o0_2) p2).e(((h3.a_2) p3).a);
                int variant = factory.getWidth();
                int roamingState = factory.getHeight();
                s.d_2 index = new s.d_2(3);
                a0.p_2 state2 = new a0.p_2(factory, 3);
                // The default returns whatever o0 yields, sized from the j and k fields of the e
                // result.
                Object hash = state.layout(variant, roamingState, MapsKt.emptyMap(), index, state2);
                return hash;
            }
        }
    }
}
