/*
 * A composable body that binds one video item, a no-argument callback and a position index to a
 * kind number. When Compose invokes it with a Composer and changed flags, it forwards all three
 * values to one card-drawing function in MainActivityKt and returns that function's result.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * All kinds pass the same item, callback and index unchanged with composer and changed. Kinds 2
 * and above render the playlist card.
 */
public final class VideoCardLambda implements Function2 {
    public final int kind;
    public final KidsVideoItem item;
    public final Function0 callback;
    public final int index;

    public VideoCardLambda(KidsVideoItem item, Function0 callback, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast without checks, so they must be a Composer and a boxed Integer.
        switch (kind) {
            case 0: {
                return MainActivityKt.showCleanVideoCard(
                    this.item,
                    this.callback,
                    this.index,
                    (Composer) composer,
                    (Integer) changed);
            }

            case 1: {
                return MainActivityKt.showShortGridCard(
                    this.item,
                    this.callback,
                    this.index,
                    (Composer) composer,
                    (Integer) changed);
            }

            // Kind 2 and every other value outside 0 and 1, negatives included, land here, so a
            // wrong kind draws a playlist card rather than throwing.
            default: {
                return MainActivityKt.showPlaylistItemCard(
                    this.item,
                    this.callback,
                    this.index,
                    (Composer) composer,
                    (Integer) changed);
            }
        }
    }
}
