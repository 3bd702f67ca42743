// Stand-in for R8's h3.a_2 (ui-unit Constraints, boxed; a = the packed value). Only the default
// branch of ComposableSingletonLambda, a library body no job reaches, reads it.
package h3;

public final class a_2 {
    public long a;
}
