// Plain stand-in for Compose foundation's LegacyTextFieldState as R8 renamed it (d = layoutResult, a = handleState, b = hasFocus; h = layoutCoordinates, e = inputSession, l/m/n/o = toolbar and handle states); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

import androidx.compose.runtime.MutableState;
import standin.compose.runtime.ParcelableSnapshotMutableState;
import standin.compose.ui.LayoutCoordinates;
import standin.compose.ui.text.TextInputSession;

public class v0_2 {
    public ParcelableSnapshotMutableState o;
    public LayoutCoordinates h;
    public MutableState l;
    public MutableState m;
    public MutableState n;
    public TextInputSession e;

    public v1_2 d() {
        return null;
    }

    public k0_2 a() {
        return k0_2.None;
    }

    public boolean b() {
        return false;
    }
}
