// Stand-in for what is probably foundation's ContextMenuColors (field c = a colour). Only
// ComposableSingletonLambda kind 10, a library body no job reaches, reads it.
package standin.compose.foundation;

public final class ContextMenuColors {
    public long c;
}
