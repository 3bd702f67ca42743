/*
 * Holds stateless three-argument lambdas selected by an int kind: loading spinners and button
 * labels drawn into list, grid and row scopes, a per-item function over a grid span scope, a
 * cursor-handle drawing modifier, a context menu divider, and a layout that places one measured
 * child. kind is the only state captured, so one instance per kind can be reused wherever that
 * shape is needed.
 */
package com.ixlatra.kids;

import standin.compose.foundation.CursorHandleDrawBlock;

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
import standin.compose.ui.Constraints;
import standin.compose.ui.Measurable;
import standin.compose.ui.PlaceMeasuredBlock;
import standin.compose.foundation.BackgroundKt;
import standin.compose.foundation.ContextMenuColors;
import standin.compose.foundation.ContextMenuSpec;
import standin.compose.foundation.LayoutRulersBlock;
import standin.compose.foundation.PaddingKt;
import standin.compose.foundation.SizeKt;
import standin.compose.foundation.TextSelectionColors;

public final class ComposableSingletonLambda implements Function3 {
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 to 7 delegate composable bodies to the ComposableSingletons holders. Each branch
        // casts p1 to the scope its callee expects, so the caller must pass that scope type.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.drawHomeLoadingSpinner((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$MainActivityKt.drawGridLoadingSpinner((LazyGridItemScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return ComposableSingletons$MainActivityKt.drawListLoadingSpinner((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 3:
                return ComposableSingletons$MainActivityKt.drawLanguageToggleLabel((RowScope) p1, (Composer) p2, (Integer) p3);
            case 4:
                return ComposableSingletons$MainActivityKt.drawRetryLabel((RowScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return ComposableSingletons$MainActivityKt.drawSeeAllLabel((RowScope) p1, (Composer) p2, (Integer) p3);
            case 6:
                return ComposableSingletons$ShortsFeedScreenKt.drawVideosButtonContent((RowScope) p1, (Composer) p2, (Integer) p3);
            case 7:
                return ComposableSingletons$ShortsFeedScreenKt.drawWebsitesButtonContent((RowScope) p1, (Composer) p2, (Integer) p3);
            case 8:
                // Kind 8 takes no Composer: p2 is unboxed as an Integer and p3 is cast to
                // KidsVideoItem, with the LazyGridItemSpanScope from p1 passed through.
                return MainActivityKt.homeVideoContentType((LazyGridItemSpanScope) p1, (Integer) p2, (KidsVideoItem) p3);
            case 9: {
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-2126899193);
                // Reads the handle colour from the LocalTextSelectionColors composition local.
                // Consuming it ties this group to changes in that local.
                long handleColor = ((TextSelectionColors) (Object) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors())).handleColor;
                boolean changed = composer.changed(handleColor);
                Object onBuildDrawCache = composer.rememberedValue();
                // A new CursorHandleDrawBlock replaces the cached one when changed reports a changed handleColor or when the slot
                // still holds the sentinel.
                if (changed || onBuildDrawCache == Composer.Companion.getEmpty()) {
                    onBuildDrawCache = new CursorHandleDrawBlock(0, handleColor);
                    composer.updateRememberedValue(onBuildDrawCache);
                }
                // The cached draw modifier is built on the empty Modifier.Companion and appended
                // to the incoming modifier with then, so the caller's chain stays in front of it.
                Modifier drawn = modifier.then(DrawModifierKt.drawWithCache(Modifier.Companion, (Function1) onBuildDrawCache));
                // On the only path, endReplaceGroup follows startReplaceGroup above, so the two always run as a
                // pair.
                composer.endReplaceGroup();
                return drawn;
            }
            case 10: {
                ContextMenuColors colors = (ContextMenuColors) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // When bits 1 and 2 of flags are clear, 4 or 2 is added depending on changed(colors). For
                // example, flags 0 with changed true becomes 4.
                if ((flags & 0x6) == 0) {
                    flags |= composer.changed(colors) ? 4 : 2;
                }
                // changed is false only when bits 0, 1 and 4 of flags equal 18, that is bit 1 and
                // bit 4 set and bit 0 clear. For example, flags 22 gives 22 & 0x13 = 18, so
                // changed is false, while flags 20 gives 16, so changed is true and the divider is
                // drawn. forced passes bit 0 on to shouldExecute.
                boolean changed = ((flags & 0x13) != 18);
                int forced = (flags & 0x1);
                if (composer.shouldExecute(changed, forced)) {
                    // Draws the divider as a Box whose modifier chain pads vertically by
                    // DividerVerticalPadding, fills the maximum width, sets height DividerHeight
                    // and paints a rectangle in colors.iconColor, in that order.
                    BoxKt.Box(BackgroundKt.background(SizeKt.height(PaddingKt.padding(Modifier.Companion, 0.0F, ContextMenuSpec.DividerVerticalPadding, 1).then(SizeKt.FillWholeMaxWidth), ContextMenuSpec.DividerHeight), colors.iconColor,
                            RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    // On skip, the output this group produced earlier is kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MeasureScope measureScope = (MeasureScope) p1;
                // Measures the single child with the incoming constraints, passed unchanged
                // through their value field.
                Placeable placeable = ((Measurable) p2).measure(((Constraints) p3).value);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                LayoutRulersBlock rulers = new LayoutRulersBlock(3);
                // Both blocks are created again on every measure pass. The placement block keeps
                // the placeable so that the child can be placed during the layout's placement
                // step.
                PlaceMeasuredBlock placementBlock = new PlaceMeasuredBlock(placeable, 3);
                // The default returns whatever layout yields, sized from the width and height of the measured
                // placeable.
                return measureScope.layout(width, height, MapsKt.emptyMap(), rulers, placementBlock);
            }
        }
    }
}
