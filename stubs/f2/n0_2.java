// Stand-in for an R8-merged Compose suspend lambda (kind 2: the magnifier position animation);
// only R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package f2;

public class n0_2 {
    public n0_2(Object animatable, long target, Object continuation, int kind) {
    }
}
