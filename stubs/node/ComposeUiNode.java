// Adapter for the readable name node.ComposeUiNode: the companion getters of ui's
// androidx.compose.ui.node.ComposeUiNode, read by the Java singletons as static fields.
// syncState has no counterpart in Compose 1.9: the singletons' inlined Layout reconciles one more step that
// 1.9's Layout does not have, so here it does nothing.
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> constructor =
            androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> setCompositeKeyHash =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1<androidx.compose.ui.node.ComposeUiNode, Unit> syncState = node -> Unit.INSTANCE;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Modifier, Unit> setModifier =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
}
