// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec as R8 renamed it (b =
// getDurationNanos, e = getValueFromNanos, g = getVelocityFromNanos, l = getEndVelocity); only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.animation;

import standin.compose.animation.AnimationVector;

public class VectorizedFloatAnimationSpec {
    public VectorizedFloatAnimationSpec(Object anims) {
    }

    public long b(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return 0L;
    }

    public AnimationVector e(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return new AnimationVector();
    }

    public AnimationVector g(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return new AnimationVector();
    }

    public AnimationVector l(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return new AnimationVector();
    }
}
