// Stand-in for Compose material's ripple file facade as R8 renamed it (a = DefaultTweenSpec); only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public final class RippleKt {
    public static standin.compose.animation.TweenSpec DefaultTweenSpec;
}
