// Stand-in for R8's merged lambda class f0.a_2 (the drawWithCache block of foundation's cursor
// handle). Only ComposableSingletonLambda kind 9, a library body no job reaches, constructs it.
package f0;

public final class a_2 {
    public a_2(int kind, long color) {
    }
}
