// Stand-in for an R8-merged Compose suspend lambda (the state layer's interaction animation); only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package o;

public class e1_2 {
    public e1_2(Object owner, float targetAlpha, Object spec, Object continuation) {
    }
}
