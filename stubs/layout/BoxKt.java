// Adapter for the readable name layout.BoxKt: boxMeasurePolicy is foundation-layout's
// BoxKt.maybeCachedBoxMeasurePolicy (published for the inline Box), which Kotlin outside the
// library may not call.
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
