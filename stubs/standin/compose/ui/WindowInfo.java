// Plain stand-in for Compose ui's WindowInfo; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui;

public interface WindowInfo {
}
