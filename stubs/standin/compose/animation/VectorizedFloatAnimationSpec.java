// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec; only merged library code that
// no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.animation;

/**
 * Ignores every argument and returns a 0 duration and new empty vectors, whereas animation-core
 * computes them from its float specs.
 */
public class VectorizedFloatAnimationSpec {
    public VectorizedFloatAnimationSpec(Object anims) {
    }

    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return 0L;
    }

    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return new AnimationVector();
    }

    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return new AnimationVector();
    }

    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return new AnimationVector();
    }
}
