// Stand-in for a lambda class (a placement block that places the measured
// Placeable). Only the default branch of ComposableSingletonLambda, a library body no job reaches,
// builds it.
package standin.compose.ui;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceMeasuredBlock implements Function1 {
    public PlaceMeasuredBlock(Placeable placeable, int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
