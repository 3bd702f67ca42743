// Plain stand-in for Compose ui's WindowInfo implementation as R8 renamed it (a = isWindowFocused state); only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package l2;

import androidx.compose.runtime.State;

public class v1_2 implements q2_2 {
    public State a;
}
