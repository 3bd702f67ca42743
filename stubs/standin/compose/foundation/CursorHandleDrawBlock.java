// Stand-in for a lambda class (the drawWithCache block of foundation's cursor
// handle). Only ComposableSingletonLambda kind 9, a library body no job reaches, constructs it.
package standin.compose.foundation;

public final class CursorHandleDrawBlock {
    public CursorHandleDrawBlock(int kind, long color) {
    }
}
