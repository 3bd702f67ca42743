// Plain stand-in for ComposeUiNode.Companion under its R8 name (b = Constructor, f =
// SetMeasurePolicy, e = SetResolvedCompositionLocals, g = SetCompositeKeyHash, h =
// ApplyOnDeactivatedNodeAssertion, d = SetModifier); only VideoPlayerLambda's library kinds (which
// no job reaches) read it.
package k2;

public final class g_2 {
    public static f_2 b;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object h;
}
