// Stand-in for R8's q0.a1_2 (foundation TextSelectionColors; field a = handleColor, whose real
// getter has a mangled name). Only ComposableSingletonLambda kind 9, a library body no job reaches,
// reads it.
package q0;

public final class a1_2 {
    public long a;
}
