// Plain stand-in for kotlin.Unit as R8 renamed it; a hands on the real Unit.INSTANCE; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of ComposedThunk (its default kind)).
package n7;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
