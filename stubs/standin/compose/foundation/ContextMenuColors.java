// Stand-in for foundation's ContextMenuColors (only its icon colour). Only
// ComposableSingletonLambda kind 10, a library body no job reaches, reads it.
package standin.compose.foundation;

public final class ContextMenuColors {
    public long iconColor;
}
