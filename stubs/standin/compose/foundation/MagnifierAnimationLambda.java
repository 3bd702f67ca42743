// Stand-in for a merged Compose suspend lambda (kind 2: the magnifier position animation); only
// merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.foundation;

public class MagnifierAnimationLambda {
    public MagnifierAnimationLambda(Object animatable, long target, Object continuation, int kind) {
    }
}
