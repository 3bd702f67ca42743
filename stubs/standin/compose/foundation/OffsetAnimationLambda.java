// Stand-in for a merged Compose foundation suspend lambda (kind 0: the offset animation that
// ComponentHolder.animateOffsetBy launches); only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.foundation;

public class OffsetAnimationLambda {
    public OffsetAnimationLambda(Object owner, Object continuation, int kind) {
    }
}
