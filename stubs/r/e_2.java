// Stand-in for R8's r.e_2 (probably foundation ContextMenuSpec; k and l are Dp sizes). Only
// ComposableSingletonLambda kind 10, a library body no job reaches, reads it.
package r;

public final class e_2 {
    public static float k;
    public static float l;
}
