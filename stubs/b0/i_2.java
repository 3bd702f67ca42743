// Stand-in for an R8-merged Compose suspend lambda (kind 22: the state layer's release animation);
// only R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package b0;

public class i_2 {
    public i_2(Object owner, Object spec, Object continuation, int kind) {
    }
}
