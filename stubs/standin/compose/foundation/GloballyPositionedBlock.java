// Plain stand-in for a foundation.text lambda class (kind 2 = the onGloballyPositioned
// callback that stores the LayoutCoordinates in a state); only VideoPlayerLambda's library kinds
// (which no job reaches) build it.
package standin.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GloballyPositionedBlock implements Function1<Object, Unit> {
    public GloballyPositionedBlock(Object state, int kind) {
    }

    @Override
    public Unit invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
