// Plain stand-in for Compose ui's CompositionLocals facade as R8 renamed it (s = LocalViewConfiguration); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package l2;

public final class l1_2 {
    public static Object s;
}
