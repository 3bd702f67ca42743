// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec as R8 renamed it (b =
// getDurationNanos, e = getValueFromNanos, g = getVelocityFromNanos, l = getEndVelocity); only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package d4;

import o.o_2;

public class v_2 {
    public v_2(Object anims) {
    }

    public long b(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return 0L;
    }

    public o_2 e(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return new o_2();
    }

    public o_2 g(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return new o_2();
    }

    public o_2 l(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return new o_2();
    }
}
