// Plain stand-in for Compose foundation's LegacyTextFieldState; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

import androidx.compose.runtime.MutableState;
import standin.compose.runtime.ParcelableSnapshotMutableState;
import standin.compose.ui.LayoutCoordinates;
import standin.compose.ui.text.TextInputSession;

public class LegacyTextFieldState {
    public ParcelableSnapshotMutableState showCursorHandle;
    public LayoutCoordinates layoutCoordinates;
    public MutableState showFloatingToolbar;
    public MutableState showSelectionHandleStart;
    public MutableState showSelectionHandleEnd;
    public TextInputSession inputSession;

    public TextLayoutResultProxy getLayoutResult() {
        return null;
    }

    public HandleState getHandleState() {
        return HandleState.None;
    }

    public boolean getHasFocus() {
        return false;
    }
}
