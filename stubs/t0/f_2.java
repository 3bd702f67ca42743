// Stand-in for Compose material's ripple file facade as R8 renamed it (a = DefaultTweenSpec); only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package t0;

public final class f_2 {
    public static o.i1_2 a;
}
