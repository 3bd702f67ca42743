// Stand-in for foundation's TextSelectionColors, with its handleColor. Only
// ComposableSingletonLambda kind 9, a library body no job reaches,
// reads it.
package standin.compose.foundation;

public final class TextSelectionColors {
    public long handleColor;
}
