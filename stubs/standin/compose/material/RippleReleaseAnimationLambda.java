// Stand-in for a merged Compose suspend lambda (kind 22: the state layer's release animation); only
// merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package standin.compose.material;

public class RippleReleaseAnimationLambda {
    public RippleReleaseAnimationLambda(Object owner, Object spec, Object continuation, int kind) {
    }
}
