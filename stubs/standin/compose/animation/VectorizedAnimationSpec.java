// Stand-in for Compose animation-core's VectorizedAnimationSpec as R8 renamed it (a = isInfinite,
// b = getDurationNanos, e = getValueFromNanos, g = getVelocityFromNanos, l = getEndVelocity); only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.animation;

public interface VectorizedAnimationSpec {
    boolean a();

    long b(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector e(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector g(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector l(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
