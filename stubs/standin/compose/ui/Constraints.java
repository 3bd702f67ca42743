// Stand-in for ui-unit's Constraints, boxed, with its packed value. Only the default
// branch of ComposableSingletonLambda, a library body no job reaches, reads it.
package standin.compose.ui;

public final class Constraints {
    public long value;
}
