// Plain stand-in for Compose foundation's HandleState as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

public enum k0_2 {
    None,
    Selection,
    Cursor
}
