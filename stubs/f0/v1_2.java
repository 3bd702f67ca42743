// Plain stand-in for Compose foundation's TextLayoutResultProxy as R8 renamed it (a = value, b = innerTextFieldCoordinates, c = decorationBoxCoordinates); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

import standin.compose.ui.LayoutCoordinates;
import standin.compose.ui.text.TextLayoutResult;

public class v1_2 {
    public TextLayoutResult a;
    public LayoutCoordinates b;
    public LayoutCoordinates c;
}
