// Adapter for the readable name layout.RowKt: rowMeasurePolicy is foundation-layout's
// RowKt.rowMeasurePolicy (published for the inline Row, typed MeasurePolicy; it always returns a
// RowMeasurePolicy), which Kotlin outside the library may not call.
package layout;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
