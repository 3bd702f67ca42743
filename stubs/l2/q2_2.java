// Plain stand-in for Compose ui's WindowInfo as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package l2;

public interface q2_2 {
}
