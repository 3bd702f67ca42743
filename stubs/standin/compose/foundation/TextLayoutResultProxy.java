// Plain stand-in for Compose foundation's TextLayoutResultProxy; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.foundation;

import standin.compose.ui.LayoutCoordinates;
import standin.compose.ui.text.TextLayoutResult;

public class TextLayoutResultProxy {
    public TextLayoutResult value;
    public LayoutCoordinates innerTextFieldCoordinates;
    public LayoutCoordinates decorationBoxCoordinates;
}
