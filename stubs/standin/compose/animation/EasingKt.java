// Stand-in for Compose animation-core's EasingKt (b = an easing); only merged library code that no
// job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.animation;

public final class EasingKt {
    public static Object b;
}
