// Stand-in for what is probably foundation's ContextMenuSpec (k and l are Dp sizes). Only
// ComposableSingletonLambda kind 10, a library body no job reaches, reads it.
package standin.compose.foundation;

public final class ContextMenuSpec {
    public static float k;
    public static float l;
}
