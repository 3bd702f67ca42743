/*
 * Collects the small composable pieces of the home UI as shared lambdas. Each static field wraps a
 * body in a ComposableLambdaImpl under a fixed key once, when the class initialises, and callers
 * fetch it through the getters on INSTANCE. The public draw methods forward to private bodies that
 * emit text, icons, loading spinners, a playlist chip row and the screen's theme and direction
 * wrappers. Every body first works out from its flag bits whether anything changed, then lets the
 * composer choose between running and skipping the group. appContent, homeTheme and homeScreen
 * nest through the static fields, and the close, search and refresh bodies build their vectors
 * into static caches on first use.
 */
package com.ixlatra.kids;

import assets.KidsIconCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.Colors;
import graphics.SolidColor;

import icons.KidsIcons;
import icons.SearchIconCache;
import androidx.compose.ui.unit.TextUnitKt;
import icons.WeatherIcons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import java.util.ArrayList;

import lambdas.LambdaBlock;

import kotlin.Unit;

import layout.Arrangement;
import layout.BoxKt;
import layout.LayoutKt;
import layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;

import material.ColorSchemeKt;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.TextKt;
import material.ThemeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import nav.NavIcons;

import node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import node.ComposeUiNodeHolder;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public final class ComposableSingletons$MainActivityKt {

    /**
     * Shared instance for the getters at the end of the class. The lambdas themselves are static,
     * so any instance hands out the same objects.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

    /**
     * The first constructor argument is the lambda's key, by which Compose tells the lambdas apart,
     * and the field is named for what the lambda draws. Keep the key when renaming a field; every
     * key in this class is distinct.
     */
    private static Function2 homeScreen = new ComposableLambdaImpl(-19741386, false, new LambdaBlock(2));

    private static Function2 homeTheme = new ComposableLambdaImpl(-255942774, false, new LambdaBlock(4));

    private static Function2 appContent = new ComposableLambdaImpl(-1136104374, false, new LambdaBlock(7));

    private static Function2 backIcon2 = new ComposableLambdaImpl(-1628492223, false, new LambdaBlock(8));

    private static Function2 backIcon3 = new ComposableLambdaImpl(-20809416, false, new LambdaBlock(9));

    /**
     * backIcon, backIcon2 and backIcon3 are separate lambda objects under separate keys, yet their
     * bodies emit the same icon, so a change to the back icon's look means editing all three
     * bodies.
     */
    private static Function2 backIcon = new ComposableLambdaImpl(2125757049, false, new LambdaBlock(11));

    /**
     * Function3 fields take a scope receiver (RowScope, LazyGridItemScope or LazyItemScope) ahead of the
     * composer and flags. Function2 fields take only the composer and flags.
     */
    private static Function3 languageToggleLabel = new ComposableLambdaImpl(-239221144, false, new ComposableSingletonLambda(3));

    private static Function2 refreshIcon = new ComposableLambdaImpl(-171272388, false, new LambdaBlock(12));

    /**
     * Tab pieces come in pairs, one icon lambda and one label lambda, for the videos, shorts and
     * websites tabs.
     */
    private static Function2 videosTabIcon = new ComposableLambdaImpl(1569427312, false, new LambdaBlock(13));

    private static Function2 videosTabLabel = new ComposableLambdaImpl(267536269, false, new LambdaBlock(14));

    private static Function2 shortsTabIcon = new ComposableLambdaImpl(-951285685, false, new LambdaBlock(10));

    private static Function2 shortsTabLabel = new ComposableLambdaImpl(1888845864, false, new LambdaBlock(15));

    private static Function2 websitesTabIcon = new ComposableLambdaImpl(1787620391, false, new LambdaBlock(16));

    private static Function2 websitesTabLabel = new ComposableLambdaImpl(505811204, false, new LambdaBlock(17));

    /**
     * retryLabel and seeAllLabel, like languageToggleLabel, take a RowScope receiver and add their
     * text to the caller's row.
     */
    private static Function3 retryLabel = new ComposableLambdaImpl(-1549809810, false, new ComposableSingletonLambda(4));

    private static Function3 seeAllLabel = new ComposableLambdaImpl(121706337, false, new ComposableSingletonLambda(5));

    private static Function2 closeIcon = new ComposableLambdaImpl(1125304546, false, new LambdaBlock(18));

    private static Function2 searchIcon = new ComposableLambdaImpl(1547005062, false, new LambdaBlock(19));

    private static Function2 playlistChip = new ComposableLambdaImpl(-1182333311, false, new LambdaBlock(20));

    private static Function2 largeShortBadge = new ComposableLambdaImpl(1800008143, false, new LambdaBlock(3));

    private static Function2 channelBadge = new ComposableLambdaImpl(-317759229, false, new LambdaBlock(5));

    /**
     * homeLoadingSpinner, gridLoadingSpinner and listLoadingSpinner emit the same centred 28-size
     * KidsRed spinner and differ only in receiver type, so a change to one look means editing all
     * three bodies.
     */
    private static Function3 homeLoadingSpinner = new ComposableLambdaImpl(1008015476, false, new ComposableSingletonLambda(0));

    private static Function3 gridLoadingSpinner = new ComposableLambdaImpl(1204814398, false, new ComposableSingletonLambda(1));

    private static Function3 listLoadingSpinner = new ComposableLambdaImpl(1002641533, false, new ComposableSingletonLambda(2));

    private static Function2 shortBadge = new ComposableLambdaImpl(11379646, false, new LambdaBlock(6));

    /**
     * The draw methods are public entry points to the private ...Body methods below, passing the
     * receiver and arguments through unchanged.
     */
    public static Unit drawVideosTabIcon(Composer composer, int i) {
        return videosTabIconBody(composer, i);
    }

    public static Unit drawRefreshIcon(Composer composer, int i) {
        return refreshIconBody(composer, i);
    }

    public static Unit drawHomeScreen(Composer composer, int i) {
        return homeScreenBody(composer, i);
    }

    public static Unit drawVideosTabLabel(Composer composer, int i) {
        return videosTabLabelBody(composer, i);
    }

    public static Unit drawWebsitesTabLabel(Composer composer, int i) {
        return websitesTabLabelBody(composer, i);
    }

    public static Unit drawWebsitesTabIcon(Composer composer, int i) {
        return websitesTabIconBody(composer, i);
    }

    public static Unit drawLargeShortBadge(Composer composer, int i) {
        return largeShortBadgeBody(composer, i);
    }

    public static Unit drawShortsTabIcon(Composer composer, int i) {
        return shortsTabIconBody(composer, i);
    }

    public static Unit drawCloseIcon(Composer composer, int i) {
        return closeIconBody(composer, i);
    }

    public static Unit drawShortsTabLabel(Composer composer, int i) {
        return shortsTabLabelBody(composer, i);
    }

    public static Unit drawRetryLabel(RowScope rowScope, Composer composer, int i) {
        return retryLabelBody(rowScope, composer, i);
    }

    public static Unit drawGridLoadingSpinner(LazyGridItemScope itemScope, Composer composer, int i) {
        return gridLoadingSpinnerBody(itemScope, composer, i);
    }

    public static Unit drawSearchIcon(Composer composer, int i) {
        return searchIconBody(composer, i);
    }

    public static Unit drawBackIcon2(Composer composer, int i) {
        return backIcon2Body(composer, i);
    }

    public static Unit drawListLoadingSpinner(LazyItemScope itemScope, Composer composer, int i) {
        return listLoadingSpinnerBody(itemScope, composer, i);
    }

    public static Unit drawBackIcon(Composer composer, int i) {
        return backIconBody(composer, i);
    }

    public static Unit drawSeeAllLabel(RowScope rowScope, Composer composer, int i) {
        return seeAllLabelBody(rowScope, composer, i);
    }

    public static Unit drawHomeLoadingSpinner(LazyItemScope itemScope, Composer composer, int i) {
        return homeLoadingSpinnerBody(itemScope, composer, i);
    }

    public static Unit drawChannelBadge(Composer composer, int i) {
        return channelBadgeBody(composer, i);
    }

    public static Unit drawBackIcon3(Composer composer, int i) {
        return backIcon3Body(composer, i);
    }

    public static Unit drawShortBadge(Composer composer, int i) {
        return shortBadgeBody(composer, i);
    }

    public static Unit drawLanguageToggleLabel(RowScope rowScope, Composer composer, int i) {
        return languageToggleLabelBody(rowScope, composer, i);
    }

    public static Unit drawHomeTheme(Composer composer, int i) {
        return homeThemeBody(composer, i);
    }

    public static Unit drawAppContent(Composer composer, int i) {
        return appContentBody(composer, i);
    }

    public static Unit drawPlaylistChip(Composer composer, int i) {
        return playlistChipBody(composer, i);
    }

    /**
     * Emits one layout node by driving the composer directly. The node gets a centred box measure
     * policy, the current composition locals, the composite key hash and a padded modifier, and
     * its only content is a KidsRed circular progress indicator. homeLoadingSpinnerBody and
     * gridLoadingSpinnerBody repeat these steps one for one, so the order rules noted here hold
     * for them too.
     */
    private static final Unit listLoadingSpinnerBody(LazyItemScope itemScope, Composer composer, int i) {
        // getClass() throws NullPointerException when the scope is null, so a null receiver fails
        // here before anything is emitted.
        itemScope.getClass();
        // Only bits 0 and 4 of the flags are tested. i = 16 gives changed = false and leaves the
        // decision to shouldExecute, while i = 0, 1 or 17 gives true. The low bit i & 1 goes along
        // as the second argument.
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            // The padding is laid on top of SizeModifiers.fillMaxWidth rather than on the empty
            // Modifier.Companion, so this node also takes that modifier's sizing.
            Modifier paddedModifier = LayoutKt.padding(SizeModifiers.fillMaxWidth, 0.0f, 18, 1);
            // Centre alignment places the single child, the spinner, in the middle of the node.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Long.hashCode folds the 64-bit composite key to an int as (int)(v ^ (v >>> 32)). For
            // v = 0x100000002 the high half is 1, v ^ 1 = 0x100000003, and the int is 3. This int
            // is the value setKeyHash stores on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            // The map captured here reaches the node through setCompositionLocalMap, giving the
            // node the locals in scope at this call site.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materialize resolves composed modifier elements with this composer. The node
            // receives the result last, after the locals, key hash and state sync.
            Modifier materialized = ComposedModifierKt.materialize(paddedModifier, composer);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            // Opens the node group. Whichever branch of the if below runs, the setters and the
            // matching endNode must follow.
            composer.startReusableNode();
            // getInserting() is true while the composer is adding new content, as on first
            // composition, so a fresh node is built from ComposeUiNode.constructor. Otherwise
            // useNode takes the node already recorded at this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in the same order in every node emitted in these files: measure
            // policy, locals, key hash, state sync, then modifier.
            ComposerKt.setNodeValue(ComposeUiNode.setMeasurePolicy, measurePolicy, composer);
            ComposerKt.setNodeValue(ComposeUiNode.setCompositionLocalMap, localMap, composer);
            ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
            // syncState runs between the key hash and the modifier. Moving it would break the
            // order shared with the other node bodies.
            ComposerKt.runUpdate(composer, ComposeUiNode.syncState);
            ComposerKt.setNodeValue(ComposeUiNode.setModifier, materialized, composer);
            long color = MainActivityKt.KidsRed;
            // Called after the setters and before endNode, so the indicator becomes this node's
            // child and not a sibling.
            ProgressIndicatorKt.circularProgressIndicator(SizeModifiers.size(Modifier.Companion, 28), color, 3, 0L, 0, 0.0f, composer, 438, 56);
            // Closes the node opened by startReusableNode. The pair stays balanced because only
            // the execute branch opens a node, and the skip branch opens nothing.
            composer.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the whole group, node and
            // spinner included, stays as it was last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to listLoadingSpinnerBody step for step, under its own field and key.
     */
    private static final Unit homeLoadingSpinnerBody(LazyItemScope itemScope, Composer composer, int i) {
        itemScope.getClass();
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            Modifier paddedModifier = LayoutKt.padding(SizeModifiers.fillMaxWidth, 0.0f, 18, 1);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(paddedModifier, composer);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(ComposeUiNode.setMeasurePolicy, measurePolicy, composer);
            ComposerKt.setNodeValue(ComposeUiNode.setCompositionLocalMap, localMap, composer);
            ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.runUpdate(composer, ComposeUiNode.syncState);
            ComposerKt.setNodeValue(ComposeUiNode.setModifier, materialized, composer);
            long color = MainActivityKt.KidsRed;
            ProgressIndicatorKt.circularProgressIndicator(SizeModifiers.size(Modifier.Companion, 28), color, 3, 0L, 0, 0.0f, composer, 438, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Black bold 10 sp "⚡ Short" badge text. The string is a literal rather than a KidsI18n.tr
     * pair, so it reads the same in English and Arabic. largeShortBadgeBody shares this trait.
     */
    private static final Unit shortBadgeBody(Composer composer, int i) {
        // With no scope receiver only bits 0 and 1 are tested. i = 2 gives changed = false and
        // lets shouldExecute decide, while i = 0, 1 or 3 gives true. Every Function2 body here
        // uses this same test.
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            long color = Colors.Black;
            long fontSize = TextUnitKt.getSp(10);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Modifier.Companion companion = Modifier.Companion;
            TextKt.text("⚡ Short", LayoutKt.symmetricPadding(companion, 6, 2), color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a rounded close cross tinted Ink500 at size 18 with no content description. It builds
     * the vector only while KidsIcons.closeIcon is still null.
     */
    private static final Unit closeIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            ImageVector closeIcon = KidsIcons.closeIcon;
            // The vector is built once and cached for later calls.
            if (closeIcon == null) {
                // The four 24s give a 24 by 24 size and viewport, and every coordinate below lies
                // inside that square. The fill here is black, and the icon call further down
                // passes Ink500 as the tint.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(Colors.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // One closed outline traces the whole cross. Straight edges meet at the four inner
                // corners (12, 10.59), (10.59, 12), (12, 13.41) and (13.41, 12), each 1.41 from
                // the centre (12, 12), and short relative curves round off the arm ends.
                pathBuilder.moveTo(18.3f, 5.71f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.lineTo(12.0f, 10.59f);
                pathBuilder.lineTo(7.11f, 5.7f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                pathBuilder.lineTo(10.59f, 12.0f);
                pathBuilder.lineTo(5.7f, 16.89f);
                pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.lineTo(12.0f, 13.41f);
                pathBuilder.lineToRelative(4.89f, 4.89f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.lineTo(13.41f, 12.0f);
                pathBuilder.lineToRelative(4.89f, -4.89f);
                pathBuilder.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                closeIcon = imageVectorBuilder.build();
                // The cache is written only after build() returns. If building throws, the field
                // stays null and the next run tries again.
                KidsIcons.closeIcon = closeIcon;
            }
            long color = MainActivityKt.Ink500;
            IconKt.icon(closeIcon, null, SizeModifiers.size(Modifier.Companion, 18), color, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit gridLoadingSpinnerBody(LazyGridItemScope itemScope, Composer composer, int i) {
        itemScope.getClass();
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            Modifier paddedModifier = LayoutKt.padding(SizeModifiers.fillMaxWidth, 0.0f, 18, 1);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(paddedModifier, composer);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(ComposeUiNode.setMeasurePolicy, measurePolicy, composer);
            ComposerKt.setNodeValue(ComposeUiNode.setCompositionLocalMap, localMap, composer);
            ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.runUpdate(composer, ComposeUiNode.syncState);
            ComposerKt.setNodeValue(ComposeUiNode.setModifier, materialized, composer);
            long color = MainActivityKt.KidsRed;
            ProgressIndicatorKt.circularProgressIndicator(SizeModifiers.size(Modifier.Companion, 28), color, 3, 0L, 0, 0.0f, composer, 438, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * KidsRed, medium 12.5 sp "see all" text. The arrow is part of each translated string,
     * pointing left in the Arabic one and right in the English one, so it follows each language's
     * reading direction.
     */
    private static final Unit seeAllLabelBody(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            TextKt.text(KidsI18n.INSTANCE.tr("عرض الكل ←", "See all →", composer, 438), null, MainActivityKt.KidsRed, TextUnitKt.getSp(12.5d), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a rounded magnifier at the icon's default size, tinted Ink500 and without a content
     * description. The built vector is cached in SearchIconCache.searchIcon.
     */
    private static final Unit searchIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            ImageVector searchIcon = SearchIconCache.searchIcon;
            // The vector is built once and cached for later calls.
            if (searchIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(Colors.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // The first subpath is the lens rim and the handle. The handle runs out to about
                // (19.75, 19.75) and returns to (15.5, 14) before the path closes.
                pathBuilder.moveTo(15.5f, 14.0f);
                pathBuilder.horizontalLineToRelative(-0.79f);
                pathBuilder.lineToRelative(-0.28f, -0.27f);
                pathBuilder.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                pathBuilder.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                pathBuilder.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                pathBuilder.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                pathBuilder.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                pathBuilder.lineToRelative(0.27f, 0.28f);
                pathBuilder.verticalLineToRelative(0.79f);
                pathBuilder.lineToRelative(4.25f, 4.25f);
                pathBuilder.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                pathBuilder.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                pathBuilder.lineTo(15.5f, 14.0f);
                pathBuilder.close();
                // The second subpath is a circle of radius 4.5 about (9.5, 9.5). It starts at
                // (9.5, 14), passes (5, 9.5), (9.5, 5) and (14, 9.5), and returns to (9.5, 14).
                pathBuilder.moveTo(9.5f, 14.0f);
                pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                // ReflectiveCurveTo takes the second control point and the end point. Its first
                // control point mirrors the previous curve's last one, which is why these nodes
                // must come straight after a curve.
                PathNode pathNode = new PathNode.ReflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                // nodes is the builder's own node list, so nodes added here follow the curveTo
                // above. They must go in before close() so the subpath ends after them.
                ArrayList nodes = (ArrayList) pathBuilder.getNodes();
                nodes.add(pathNode);
                nodes.add(new PathNode.ReflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f));
                nodes.add(new PathNode.ReflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f));
                // close() appends to the same list, so the list handed to addPath already ends
                // with it.
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor);
                searchIcon = imageVectorBuilder.build();
                SearchIconCache.searchIcon = searchIcon;
            }
            IconKt.icon(searchIcon, null, null, MainActivityKt.Ink500, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Video tab icon with default size and tint and no content description; websitesTabIcon does
     * the same for websites and shortsTabIcon for the shorts tab.
     */
    private static final Unit videosTabIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(NavIcons.videoIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit websitesTabIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(NavIcons.websiteIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Larger variant of the "⚡ Short" badge: 10.5 sp with padding 7 and 3, against 10 sp with 6
     * and 2 in shortBadge.
     */
    private static final Unit largeShortBadgeBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            long color = Colors.Black;
            long fontSize = TextUnitKt.getSp(10.5d);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Modifier.Companion companion = Modifier.Companion;
            TextKt.text("⚡ Short", LayoutKt.symmetricPadding(companion, 7, 3), color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Medium-weight label for the shorts tab. videosTabLabelBody and websitesTabLabelBody differ
     * from it only in their two strings, and all three leave colour and size at 0L.
     */
    private static final Unit shortsTabLabelBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            TextKt.text(KidsI18n.INSTANCE.tr("قصيرة", "Shorts", composer, 438), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back icon tinted Ink900 with a translated description; backIcon2 and
     * backIcon3 draw the same icon.
     */
    private static final Unit backIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            // Carries a translated content description, while the back icons of the shorts feed
            // and video player pass null.
            IconKt.icon(KidsIcons.backIcon(), KidsI18n.INSTANCE.tr("رجوع", "Back", composer, 438), null, MainActivityKt.Ink900, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit videosTabLabelBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            TextKt.text(KidsI18n.INSTANCE.tr("الفيديوهات", "Videos", composer, 438), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit websitesTabLabelBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            TextKt.text(KidsI18n.INSTANCE.tr("المواقع", "Websites", composer, 438), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Outermost wrapper of the home screen. It sets layout direction around homeTheme,
     * which applies the theme around homeScreen, which draws IxlatraKidsHomeScreen. The
     * direction therefore reaches the theme and everything inside it.
     */
    private static final Unit appContentBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            // isEn is read on every run of this body, so the direction chosen below follows the
            // language KidsI18n reports at that moment.
            boolean en = KidsI18n.INSTANCE.isEn(composer, 6);
            // Lay the whole screen out left-to-right for English, right-to-left for Arabic.
            ComposerKt.provideLocal(CompositionLocalsKt.getLocalLayoutDirection().provides(en ? LayoutDirection.Ltr : LayoutDirection.Rtl), homeTheme, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one row node by hand, start-arranged and vertically centred, with padding 10 and 5.
     * Inside sit a white 18-size playlist icon, a 4-wide spacer and a white medium 12 sp
     * translated label. The node steps follow the same order as listLoadingSpinnerBody.
     */
    private static final Unit playlistChipBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = LayoutKt.symmetricPadding(companion, 10, 5);
            // The row policy is built before the node is opened, like the locals, key hash and
            // materialized modifier, so every setter value is ready once the node exists.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(paddedModifier, composer);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(ComposeUiNode.setMeasurePolicy, rowMeasurePolicy, composer);
            ComposerKt.setNodeValue(ComposeUiNode.setCompositionLocalMap, localMap, composer);
            ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.runUpdate(composer, ComposeUiNode.syncState);
            ComposerKt.setNodeValue(ComposeUiNode.setModifier, materialized, composer);
            ImageVector playlistIcon = KidsIconCache.playlistIcon();
            // The same White value tints the icon and colours the label text, so changing it here
            // changes both.
            long color = Colors.White;
            IconKt.icon(playlistIcon, null, SizeModifiers.size(companion, 18), color, composer, 3504, 0);
            // The 4-wide spacer is the only gap between icon and label, because the row uses
            // Arrangement.Start with no spacing of its own.
            LayoutKt.spacer(SizeModifiers.width(4), composer);
            TextKt.text(KidsI18n.INSTANCE.tr("قائمة تشغيل", "Playlist", composer, 438), null, color, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Medium-weight translated retry label. Its RowScope receiver is only null-checked, so the
     * placement of the text comes from the caller's row.
     */
    private static final Unit retryLabelBody(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            TextKt.text(KidsI18n.INSTANCE.tr("إعادة المحاولة", "Retry", composer, 438), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backIcon2Body(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(KidsIcons.backIcon(), KidsI18n.INSTANCE.tr("رجوع", "Back", composer, 438), null, MainActivityKt.Ink900, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a rounded refresh arrow at size 20, tinted Ink900 with a translated description. The
     * vector is cached in KidsIconCache.refreshIcon.
     */
    private static final Unit refreshIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            ImageVector refreshIcon = KidsIconCache.refreshIcon;
            // The vector is built once and cached for later calls.
            if (refreshIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(Colors.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // One closed outline makes the arrow. An outer arc runs from (17.65, 6.35) round
                // to (12, 20) and (19.21, 15.44), and an inner arc comes back through (12, 6). The
                // arrowhead's square corner sits at (20, 10), with its edges reaching (15.41, 11)
                // and (20, 6.41).
                pathBuilder.moveTo(17.65f, 6.35f);
                pathBuilder.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f);
                pathBuilder.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f);
                pathBuilder.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f);
                pathBuilder.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f);
                pathBuilder.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f);
                pathBuilder.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f);
                pathBuilder.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f);
                pathBuilder.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f);
                pathBuilder.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f);
                pathBuilder.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                pathBuilder.lineToRelative(-1.51f, 1.51f);
                pathBuilder.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                pathBuilder.horizontalLineTo(19.0f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.verticalLineTo(6.41f);
                pathBuilder.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
                pathBuilder.lineToRelative(-0.64f, 0.65f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                refreshIcon = imageVectorBuilder.build();
                KidsIconCache.refreshIcon = refreshIcon;
            }
            // The close and search icons pass null as their description, but this icon gets a
            // translated one.
            String description = KidsI18n.INSTANCE.tr("تحديث", "Refresh", composer, 438);
            long color = MainActivityKt.Ink900;
            IconKt.icon(refreshIcon, description, SizeModifiers.size(Modifier.Companion, 20), color, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit homeScreenBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            MainActivityKt.IxlatraKidsHomeScreen(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backIcon3Body(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(KidsIcons.backIcon(), KidsI18n.INSTANCE.tr("رجوع", "Back", composer, 438), null, MainActivityKt.Ink900, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit languageToggleLabelBody(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            // The label names the language the toggle would switch to: English mode shows the
            // Arabic word, and any other mode shows "EN".
            TextKt.text(KidsI18n.INSTANCE.isEn(composer, 6) ? "عربي" : "EN", null, MainActivityKt.Ink900, TextUnitKt.getSp(12), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit homeThemeBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            // homeScreen is read from its static field each time this body runs and is handed to
            // theme as the content lambda. The screen therefore composes inside the colour scheme
            // built from KidsRed, SurfaceBg and White.
            ThemeKt.theme(ColorSchemeKt.lightColors(MainActivityKt.KidsRed, MainActivityKt.SurfaceBg, Colors.White, -40962), null, null, homeScreen, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit channelBadgeBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            // White bold 10 sp label padded 7 and 2. Unlike the "⚡ Short" badges, it is translated
            // through KidsI18n.
            TextKt.text(KidsI18n.INSTANCE.tr("قناة", "Channel", composer, 438), LayoutKt.symmetricPadding(Modifier.Companion, 7, 2), Colors.White, TextUnitKt.getSp(10), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit shortsTabIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            // The shorts tab takes its icon from WeatherIcons.tabIcon(), from the same holder
            // whose sunnyIcon cache the shorts feed notice fills.
            IconKt.icon(WeatherIcons.tabIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters hand out the static lambda objects. No code here reassigns a field, so each call
     * returns the same object.
     */
    public final Function3 getRetryLabel() {
        return retryLabel;
    }

    public final Function2 getBackIcon3() {
        return backIcon3;
    }

    public final Function3 getLanguageToggleLabel() {
        return languageToggleLabel;
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function2 getRefreshIcon() {
        return refreshIcon;
    }

    public final Function2 getVideosTabIcon() {
        return videosTabIcon;
    }

    public final Function2 getVideosTabLabel() {
        return videosTabLabel;
    }

    public final Function2 getShortsTabIcon() {
        return shortsTabIcon;
    }

    public final Function2 getShortsTabLabel() {
        return shortsTabLabel;
    }

    public final Function2 getWebsitesTabIcon() {
        return websitesTabIcon;
    }

    public final Function2 getWebsitesTabLabel() {
        return websitesTabLabel;
    }

    public final Function3 getSeeAllLabel() {
        return seeAllLabel;
    }

    public final Function2 getCloseIcon() {
        return closeIcon;
    }

    public final Function2 getSearchIcon() {
        return searchIcon;
    }

    public final Function2 getLargeShortBadge() {
        return largeShortBadge;
    }

    public final Function2 getChannelBadge() {
        return channelBadge;
    }

    public final Function3 getListLoadingSpinner() {
        return listLoadingSpinner;
    }

    public final Function3 getHomeLoadingSpinner() {
        return homeLoadingSpinner;
    }

    public final Function3 getGridLoadingSpinner() {
        return gridLoadingSpinner;
    }

    public final Function2 getHomeScreen() {
        return homeScreen;
    }

    public final Function2 getPlaylistChip() {
        return playlistChip;
    }

    public final Function2 getBackIcon2() {
        return backIcon2;
    }

    public final Function2 getAppContent() {
        return appContent;
    }

    public final Function2 getHomeTheme() {
        return homeTheme;
    }

    public final Function2 getShortBadge() {
        return shortBadge;
    }
}
