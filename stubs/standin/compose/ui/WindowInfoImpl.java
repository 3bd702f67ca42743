// Plain stand-in for Compose ui's WindowInfo implementation; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.ui;

import androidx.compose.runtime.State;

public class WindowInfoImpl implements WindowInfo {
    public State isWindowFocused;
}
