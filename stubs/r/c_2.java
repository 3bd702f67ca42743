// Stand-in for R8's r.c_2 (probably foundation ContextMenuColors; field c = a colour). Only
// ComposableSingletonLambda kind 10, a library body no job reaches, reads it.
package r;

public final class c_2 {
    public long c;
}
