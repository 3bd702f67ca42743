// Plain stand-in for Compose foundation's TextFieldCursorKt as R8 renamed it (a = DefaultCursorThickness); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package f0;

public final class e1_2 {
    public static float a = 2f;
}
