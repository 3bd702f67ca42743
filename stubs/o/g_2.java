// Stand-in for Compose animation-core's AnimationEndReason as R8 renamed it; only R8-merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package o;

public enum g_2 {
    BoundReached,
    Finished
}
