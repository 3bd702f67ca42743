// Stand-in for Compose animation-core's EasingKt as R8 renamed it (b = an easing); only R8-merged
// library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package o;

public final class v_2 {
    public static Object b;
}
