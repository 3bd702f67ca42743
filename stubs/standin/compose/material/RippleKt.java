// Stand-in for Compose material's ripple file facade; only merged library code that no job runs
// reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public final class RippleKt {
    public static standin.compose.animation.TweenSpec DefaultTweenSpec;
}
