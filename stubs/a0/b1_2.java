// Stand-in for an R8-merged Compose foundation suspend lambda (kind 0: the offset animation that
// ComponentHolder.animateOffsetBy launches); only R8-merged library code that no job runs reaches
// it (app/core/ComponentHolder.java).
package a0;

public class b1_2 {
    public b1_2(Object owner, Object continuation, int kind) {
    }
}
