/*
 * Holds the shared composable lambdas of the shorts feed screen. They are two identical white back
 * icons, an "All" chip label, the row content of a videos button and a websites button, and a
 * notice row with a sun icon and a message about clips unlocking tomorrow. Each lambda is a
 * ComposableLambdaImpl under its own fixed key, reached through the getters on INSTANCE, and each
 * public draw method forwards to its private body. Bodies run only when the composer asks and
 * otherwise skip their group. The notice body builds its sun vector into WeatherIcons.sunnyIcon on
 * first use.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ColorKt;
import graphics.Colors;
import graphics.SolidColor;

import icons.KidsIcons;
import androidx.compose.ui.unit.TextUnitKt;
import icons.WeatherIcons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;

import lambdas.LambdaBlock;

import kotlin.Unit;

import layout.Arrangement;
import layout.LayoutKt;
import layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;

import material.IconKt;
import material.TextKt;

import nav.NavIcons;

import node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import node.ComposeUiNodeHolder;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class ComposableSingletons$ShortsFeedScreenKt {

    public static final ComposableSingletons$ShortsFeedScreenKt INSTANCE = new ComposableSingletons$ShortsFeedScreenKt();

    private static Function2 backIcon = new ComposableLambdaImpl(1122316933, false, new LambdaBlock(22));

    private static Function2 unlockTomorrowNotice = new ComposableLambdaImpl(509107535, false, new LambdaBlock(23));

    /**
     * The two button contents are Function3 lambdas that take a RowScope ahead of the composer and
     * flags. The other fields here take only the composer and flags.
     */
    private static Function3 videosButtonContent = new ComposableLambdaImpl(320005594, false, new ComposableSingletonLambda(6));

    private static Function3 websitesButtonContent = new ComposableLambdaImpl(762770515, false, new ComposableSingletonLambda(7));

    private static Function2 backIcon2 = new ComposableLambdaImpl(-248876541, false, new LambdaBlock(24));

    private static Function2 allChipLabel = new ComposableLambdaImpl(1696717066, false, new LambdaBlock(25));

    public static Unit drawBackIcon(Composer composer, int i) {
        return backIconBody(composer, i);
    }

    public static Unit drawBackIcon2(Composer composer, int i) {
        return backIcon2Body(composer, i);
    }

    public static Unit drawWebsitesButtonContent(RowScope rowScope, Composer composer, int i) {
        return websitesButtonContentBody(rowScope, composer, i);
    }

    public static Unit drawVideosButtonContent(RowScope rowScope, Composer composer, int i) {
        return videosButtonContentBody(rowScope, composer, i);
    }

    public static Unit drawUnlockTomorrowNotice(Composer composer, int i) {
        return unlockTomorrowNoticeBody(composer, i);
    }

    public static Unit drawAllChipLabel(Composer composer, int i) {
        return allChipLabelBody(composer, i);
    }

    /**
     * White back icon with no content description; backIcon2 draws an identical one.
     */
    private static final Unit backIconBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            // White tint and no description. The video player's back icon passes the same
            // arguments.
            IconKt.icon(KidsIcons.backIcon(), null, null, Colors.White, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Medium 12 sp translated "All" label. Its colour is left at 0L, and no modifier is passed.
     */
    private static final Unit allChipLabelBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            TextKt.text(KidsI18n.INSTANCE.tr("الكل", "All", composer, 438), null, 0L, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row content for a button: a 20-size video icon, an 8-wide spacer, then bold 14 sp translated
     * text. It adds three children to the caller's row and opens no node of its own.
     */
    private static final Unit videosButtonContentBody(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        // Only bits 0 and 4 are tested. i = 16 gives changed = false and defers to shouldExecute,
        // while i = 0 or 17 gives true. websitesButtonContentBody uses the same test.
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(NavIcons.videoIcon(), null, SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 432, 8);
            LayoutKt.spacer(SizeModifiers.width(8), composer);
            TextKt.text(KidsI18n.INSTANCE.tr("شوف الفيديوهات والقنوات", "Watch Videos & Channels", composer, 438), null, 0L, TextUnitKt.getSp(14), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one row node by hand, padded 14 and 7, vertically centred, with 6 between children. It
     * holds a 16-size sun icon and a medium 12.5 sp translated message.
     */
    private static final Unit unlockTomorrowNoticeBody(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Only the row gets this padded modifier. The icon below is sized from the plain
            // companion, so the padding surrounds the whole row and not the icon.
            Modifier paddedModifier = LayoutKt.symmetricPadding(companion, 14, 7);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // spacedBy(6) sets the gap between icon and message. For that reason no spacer is
            // emitted, unlike the home screen's playlist chip, which uses a 4-wide spacer.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(6), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(paddedModifier, composer);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            // The node must be created or reused before any setter runs; endNode() further down
            // closes it.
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
            ImageVector sunnyIcon = WeatherIcons.sunnyIcon;
            // The vector is built once and cached for later calls.
            if (sunnyIcon == null) {
                // Four 24s give a 24 by 24 size and viewport, and all coordinates below stay
                // inside it. The fill is black, and the icon call passes its own colour as the
                // tint.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(Colors.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // There are nine closed subpaths. Eight rounded rays surround a disc, in this
                // order: upper left (starting here), left, top, upper right, lower right, right,
                // then the disc, bottom and lower left.
                pathBuilder.moveTo(6.05f, 4.14f);
                pathBuilder.lineToRelative(-0.39f, -0.39f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.38f, -1.4f, 0.0f);
                pathBuilder.lineToRelative(-0.01f, 0.01f);
                pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.4f);
                pathBuilder.lineToRelative(0.39f, 0.39f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f);
                pathBuilder.lineToRelative(0.01f, -0.01f);
                pathBuilder.curveToRelative(0.39f, -0.38f, 0.39f, -1.02f, 0.0f, -1.4f);
                pathBuilder.close();
                pathBuilder.moveTo(3.01f, 10.5f);
                pathBuilder.lineTo(1.99f, 10.5f);
                pathBuilder.curveToRelative(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f);
                pathBuilder.verticalLineToRelative(0.01f);
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                pathBuilder.lineTo(3.0f, 12.49f);
                pathBuilder.curveToRelative(0.56f, 0.01f, 1.0f, -0.43f, 1.0f, -0.98f);
                pathBuilder.verticalLineToRelative(-0.01f);
                pathBuilder.curveToRelative(0.0f, -0.56f, -0.44f, -1.0f, -0.99f, -1.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.01f, 0.55f);
                pathBuilder.lineTo(12.0f, 0.55f);
                pathBuilder.curveToRelative(-0.56f, 0.0f, -1.0f, 0.44f, -1.0f, 0.99f);
                pathBuilder.verticalLineToRelative(0.96f);
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                pathBuilder.lineTo(12.0f, 3.49f);
                pathBuilder.curveToRelative(0.56f, 0.01f, 1.0f, -0.43f, 1.0f, -0.98f);
                pathBuilder.verticalLineToRelative(-0.97f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f);
                pathBuilder.close();
                pathBuilder.moveTo(19.75f, 3.76f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, -0.01f);
                pathBuilder.lineToRelative(-0.39f, 0.39f);
                pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.4f);
                pathBuilder.lineToRelative(0.01f, 0.01f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.4f, 0.0f);
                pathBuilder.lineToRelative(0.39f, -0.39f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                pathBuilder.close();
                pathBuilder.moveTo(17.94f, 18.86f);
                pathBuilder.lineToRelative(0.39f, 0.39f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.lineToRelative(-0.39f, -0.39f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.38f, -1.4f, 0.0f);
                pathBuilder.curveToRelative(-0.4f, 0.4f, -0.4f, 1.02f, -0.01f, 1.41f);
                pathBuilder.close();
                pathBuilder.moveTo(20.0f, 11.49f);
                pathBuilder.verticalLineToRelative(0.01f);
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                pathBuilder.lineTo(22.0f, 12.49f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 0.99f, -0.44f, 0.99f, -0.99f);
                pathBuilder.verticalLineToRelative(-0.01f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f);
                pathBuilder.horizontalLineToRelative(-1.01f);
                pathBuilder.curveToRelative(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f);
                pathBuilder.close();
                // The disc: from (12, 5.5) one curve and three reflective curves pass (6, 11.5),
                // (12, 17.5) and (18, 11.5) and return. That makes a circle of radius 6 about (12,
                // 11.5), level with the left and right rays.
                pathBuilder.moveTo(12.0f, 5.5f);
                pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                pathBuilder.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
                pathBuilder.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f);
                pathBuilder.close();
                pathBuilder.moveTo(11.99f, 22.45f);
                pathBuilder.lineTo(12.0f, 22.45f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 0.99f, -0.44f, 0.99f, -0.99f);
                pathBuilder.verticalLineToRelative(-0.96f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f);
                pathBuilder.horizontalLineToRelative(-0.01f);
                pathBuilder.curveToRelative(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f);
                pathBuilder.verticalLineToRelative(0.96f);
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                pathBuilder.close();
                pathBuilder.moveTo(4.25f, 19.24f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.lineToRelative(0.39f, -0.39f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 0.38f, -1.02f, 0.0f, -1.4f);
                pathBuilder.lineToRelative(-0.01f, -0.01f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.lineToRelative(-0.39f, 0.39f);
                pathBuilder.curveToRelative(-0.38f, 0.4f, -0.38f, 1.02f, 0.01f, 1.41f);
                pathBuilder.close();
                // getNodes() holds all nine subpaths, so they become one path added with a single
                // black fill.
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                sunnyIcon = imageVectorBuilder.build();
                // The cache is written only after build() returns. If building throws, the field
                // stays null and the next run rebuilds.
                WeatherIcons.sunnyIcon = sunnyIcon;
            }
            // The icon and the text get separate colour values, each given to ColorKt.Color as a
            // long.
            long iconColor = ColorKt.Color(4294828103L);
            IconKt.icon(sunnyIcon, null, SizeModifiers.size(companion, 16), iconColor, composer, 3504, 0);
            String message = KidsI18n.INSTANCE.tr("بكرة هتفتح لك مقاطع جديدة تاني", "Fresh short clips unlock tomorrow!", composer, 438);
            long textColor = ColorKt.Color(4294898631L);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextKt.text(message, null, textColor, TextUnitKt.getSp(12.5d), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the row opened by startReusableNode. The icon and the message emitted before
            // this call are its two children.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the row and both children stay as last
            // composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as videosButtonContentBody with a 19-size website icon and medium 13.5 sp
     * translated text.
     */
    private static final Unit websitesButtonContentBody(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        boolean changed = (i & 17) != 16;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(NavIcons.websiteIcon(), null, SizeModifiers.size(Modifier.Companion, 19), 0L, composer, 432, 8);
            LayoutKt.spacer(SizeModifiers.width(8), composer);
            TextKt.text(KidsI18n.INSTANCE.tr("افتح المواقع الممتعة", "Explore Websites", composer, 438), null, 0L, TextUnitKt.getSp(13.5d), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backIcon2Body(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        if (composer.shouldExecute(changed, i & 1)) {
            IconKt.icon(KidsIcons.backIcon(), null, null, Colors.White, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static lambda. No code here reassigns those fields, so repeated
     * calls return the same object.
     */
    public final Function3 getVideosButtonContent() {
        return videosButtonContent;
    }

    public final Function3 getWebsitesButtonContent() {
        return websitesButtonContent;
    }

    public final Function2 getBackIcon2() {
        return backIcon2;
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function2 getUnlockTomorrowNotice() {
        return unlockTomorrowNotice;
    }

    public final Function2 getAllChipLabel() {
        return allChipLabel;
    }
}
