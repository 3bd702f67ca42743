// Stand-in for Compose animation-core's VectorizedAnimationSpec as R8 renamed it (a = isInfinite,
// b = getDurationNanos, e = getValueFromNanos, g = getVelocityFromNanos, l = getEndVelocity); only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package o;

public interface o1_2 {
    boolean a();

    long b(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 e(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 g(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 l(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);
}
