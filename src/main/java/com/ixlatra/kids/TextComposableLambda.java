/*
 * A two-argument composable body that holds one string and a kind number. Compose calls invoke
 * with its Composer and the changed flags, and the kind sends the stored text to one text-drawing
 * function in MainActivityKt, whose result invoke returns.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Kind picks one of five MainActivityKt functions, and kinds 4 and above go to channelTitleText.
 * Each gets the same text with the composer and changed arguments passed through.
 */
public final class TextComposableLambda implements Function2 {
    public final int kind;
    public final String text;

    public TextComposableLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts expect Compose's calling shape, a Composer first and a boxed Integer second;
        // any other argument types throw ClassCastException here.
        switch (kind) {
            case 0: {
                return MainActivityKt.searchBarPlaceholder(
                    this.text,
                    (Composer) composer,
                    (Integer) changed);
            }
            case 1: {
                return MainActivityKt.cleanVideoAuthor(
                    this.text,
                    (Composer) composer,
                    (Integer) changed);
            }
            case 2: {
                return MainActivityKt.cleanVideoTitle(
                    this.text,
                    (Composer) composer,
                    (Integer) changed);
            }
            case 3: {
                return MainActivityKt.cleanVideoDuration(
                    this.text,
                    (Composer) composer,
                    (Integer) changed);
            }
            // Any kind outside 0 to 3, negatives included, reaches this branch instead of failing,
            // so a wrong kind draws a channel title.
            default: {
                return MainActivityKt.channelTitleText(
                    this.text,
                    (Composer) composer,
                    (Integer) changed);
            }
        }
    }
}
