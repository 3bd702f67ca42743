// Plain stand-in for kotlin.jvm.internal.Intrinsics as R8 renamed it; a hands on to areEqual; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect), the library branch of ComposedThunk (its default kind)).
package b8;

public final class l_2 {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
