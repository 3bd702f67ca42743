// Stand-in for Compose animation-core's EasingKt as R8 renamed it (b = an easing); only R8-merged
// library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.animation;

public final class EasingKt {
    public static Object b;
}
