package com.ixlatra.kids;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import f0.k1_2;

import k2.g_2;
import k2.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.c_2;

import x0.r_2;

/**
 * One class serves several call sites. `kind` picks the body, and each body casts the same five
 * fields to different types. The field names only describe kind 0.
 */
public final class VideoPlayerLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object playerTitle;
    public final Object videoUrl;
    public final Object pageState;
    public final Object scrollState;
    public final Object owner;

    public VideoPlayerLambda(Object playerTitle, Object videoUrl, Object pageState, Object scrollState, Object owner, int kind) {
        this.kind = kind;
        this.playerTitle = playerTitle;
        this.videoUrl = videoUrl;
        this.pageState = pageState;
        this.scrollState = scrollState;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts four captured values to String and the owner to
                // NativeVideoPlayerActivity. Building it with other types fails here with
                // ClassCastException.
                return NativeVideoPlayerActivity.playerContent((String) this.playerTitle, (String) this.videoUrl, (String) this.pageState, (String) this.scrollState,
                        (NativeVideoPlayerActivity) this.owner, (Composer) p1, (Integer) p2);
            default: {
                Modifier state = (Modifier) this.playerTitle;
                MutableState videoUrl = (MutableState) this.videoUrl;
                ComposableLambda pageState = (ComposableLambda) this.pageState;
                c_2 scrollState = (c_2) this.scrollState;
                Function0 owner = (Function0) this.owner;
                int isSkipped = (Integer) p2;
                // The flag is 0 only when the low two bits of p2 equal 2, and 1 otherwise. For
                // example, p2 = 6 gives 6 & 3 = 2, so the flag is 0; p2 = 7 gives 3, so it is 1.
                if ((isSkipped & 3) != 2) {
                    isSkipped = 1;
                } else {
                    isSkipped = 0;
                }
                int tag = isSkipped;
                int changed = ((Integer) p2) & 1;
                Composer composer = (Composer) p1;

                CompositionLocalMap state2;
                Modifier state3;
                if (composer.shouldExecute(tag != 0, changed)) {
                    Object changed2 = composer.rememberedValue();
                    Object playbackState = Composer.Companion.getEmpty();
                    // The k1_2 is created and stored only while the slot still holds the sentinel
                    // l_2.a. Later calls reuse the stored instance.
                    if (changed2 == playbackState) {
                        changed2 = new k1_2(videoUrl, 2);
                        composer.updateRememberedValue(changed2);
                    }
                    state = OnGloballyPositionedModifierKt.onGloballyPositioned(state, (Function1) changed2);

                    MeasurePolicy player = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);

                    int trackUrls = Long.hashCode(composer.getCompositeKeyHashCode());
                    state2 = composer.getCurrentCompositionLocalMap();
                    state3 = ComposedModifierKt.materializeModifier(composer, state);
                    h_2.e.getClass();
                    k2.f_2 owner2 = g_2.b;
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(owner2);
                    } else {
                        composer.useNode();
                    }
                    r_2.F(g_2.f, player, composer);
                    r_2.F(g_2.e, state2, composer);
                    r_2.w(composer, trackUrls, g_2.g);
                    r_2.B(composer, g_2.h);
                    r_2.F(g_2.d, state3, composer);
                    pageState.invoke(composer, Integer.valueOf(0));
                    scrollState.b(owner, composer, 6);
                    Composer composer2 = composer;
                    composer2.endNode();
                } else {
                    // When shouldExecute returns false, only skipToGroupEnd runs. Both paths
                    // return Unit.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
