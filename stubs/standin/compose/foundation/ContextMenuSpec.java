// Stand-in for foundation's ContextMenuSpec (its divider sizes in Dp). Only
// ComposableSingletonLambda kind 10, a library body no job reaches, reads it.
package standin.compose.foundation;

public final class ContextMenuSpec {
    public static float DividerHeight;
    public static float DividerVerticalPadding;
}
