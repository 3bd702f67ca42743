// Stand-in for Compose animation-core's EasingKt; only merged library code that no
// job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.animation;

public final class EasingKt {
    public static Object LinearEasing;
}
