/*
 * Replays a composable with five captured values whose meaning depends on kind. Kind 0 renders
 * native video player content for a media item. Any other kind emits a layout node that records
 * its global position into a MutableState, composes captured content into it and attaches a text
 * context menu anchored by a Function0, in a fixed order: remember the callback, materialize the
 * modifier, create or reuse the node, set its properties, run its children and end the node.
 */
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
import androidx.compose.ui.node.ComposeUiNode;

import standin.compose.foundation.GloballyPositionedBlock;

import standin.compose.ui.ComposeUiNodeCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import standin.compose.foundation.TextContextMenuProvider;

import standin.compose.runtime.ComposerUpdaters;

public final class VideoPlayerLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object mediaId;
    public final Object platform;
    public final Object embedUrl;
    public final Object title;
    public final Object activity;

    public VideoPlayerLambda(Object mediaId, Object platform, Object embedUrl, Object title, Object activity, int kind) {
        this.kind = kind;
        this.mediaId = mediaId;
        this.platform = platform;
        this.embedUrl = embedUrl;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts four captured values to String and the activity to
                // NativeVideoPlayerActivity. Building it with other types fails here with
                // ClassCastException.
                return NativeVideoPlayerActivity.playerContent((String) this.mediaId, (String) this.platform, (String) this.embedUrl, (String) this.title,
                        (NativeVideoPlayerActivity) this.activity, (Composer) p1, (Integer) p2);
            default: {
                // In the default branch the constructor slots carry new meanings: mediaId is the
                // modifier, platform the coordinates state, embedUrl the content, title the menu
                // provider and activity the anchor.
                Modifier modifier = (Modifier) this.mediaId;
                MutableState layoutCoordinates = (MutableState) this.platform;
                ComposableLambda content = (ComposableLambda) this.embedUrl;
                TextContextMenuProvider contextMenu = (TextContextMenuProvider) this.title;
                Function0 anchor = (Function0) this.activity;
                int parametersChanged = (Integer) p2;
                // parametersChanged becomes 1 unless the low two bits of p2 are exactly 2. For
                // example, p2 6 gives 6 & 3 = 2 and so 0, which lets the group skip, while p2 7
                // gives 3 and so 1.
                if ((parametersChanged & 3) != 2) {
                    parametersChanged = 1;
                } else {
                    parametersChanged = 0;
                }
                // forced reads bit 0 from the original p2, because parametersChanged has already
                // been overwritten.
                int forced = ((Integer) p2) & 1;
                Composer composer = (Composer) p1;

                CompositionLocalMap localMap;
                Modifier materialized;
                if (composer.shouldExecute(parametersChanged != 0, forced)) {
                    Object onPositioned = composer.rememberedValue();
                    // The GloballyPositionedBlock is created and stored only while the slot still holds the sentinel
                    // Composer.Empty. Later calls reuse the stored instance.
                    if (onPositioned == Composer.Companion.getEmpty()) {
                        onPositioned = new GloballyPositionedBlock(layoutCoordinates, 2);
                        composer.updateRememberedValue(onPositioned);
                    }
                    modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) onPositioned);

                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);

                    // The long composite key hash is folded to an int for the node's key setter.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    localMap = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come before createNode or useNode, and endNode below
                    // closes the node after its children are emitted.
                    composer.startReusableNode();

                    // While inserting, a new node is built from the ComposeUiNode constructor.
                    // Otherwise the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are all set on
                    // the node before any child content composes into it.
                    ComposerUpdaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    ComposerUpdaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    ComposerUpdaters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdaters.B(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
                    ComposerUpdaters.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // Content and the context menu both run before endNode, so anything they emit
                    // is placed under this node.
                    content.invoke(composer, Integer.valueOf(0));
                    contextMenu.ContextMenu(anchor, composer, 6);
                    composer.endNode();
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
