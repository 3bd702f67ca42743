// Plain stand-in for Compose foundation's TextFieldCursorKt; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

public final class TextFieldCursorKt {
    public static float DefaultCursorThickness = 2f;
}
