// Plain stand-in for Compose foundation's HandleState; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

public enum HandleState {
    None,
    Selection,
    Cursor
}
