/*
 * Keeps one shared composable lambda for the video player screen, a white back icon with no
 * content description, under a fixed key and reached through getBackIcon on INSTANCE. drawBackIcon
 * forwards to the private body, which runs when the composer says it must and otherwise skips its
 * group.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import graphics.Colors;

import icons.KidsIcons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import lambdas.LambdaBlock;

import kotlin.Unit;

import material.IconKt;

import androidx.compose.runtime.Composer;

public final class ComposableSingletons$NativeVideoPlayerActivityKt {

    public static final ComposableSingletons$NativeVideoPlayerActivityKt INSTANCE = new ComposableSingletons$NativeVideoPlayerActivityKt();

    private static Function2 backIcon = new ComposableLambdaImpl(116086170, false, new LambdaBlock(21));

    public static Unit drawBackIcon(Composer composer, int i) {
        return backIconBody(composer, i);
    }

    private static final Unit backIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(KidsIcons.backIcon(), null, null, Colors.White, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }
}
