// Plain stand-in for ComposeUiNode.Companion; only VideoPlayerLambda's library kinds (which
// no job reaches) read it.
package standin.compose.ui;

public final class ComposeUiNodeCompanion {
    public static ComposeUiNodeConstructor Constructor;
    public static Object SetModifier;
    public static Object SetResolvedCompositionLocals;
    public static Object SetMeasurePolicy;
    public static Object SetCompositeKeyHash;
    public static Object ApplyOnDeactivatedNodeAssertion;
}
