// Plain stand-in for an R8-merged foundation.text lambda class (kind 2 = the onGloballyPositioned
// callback that stores the LayoutCoordinates in a state); only VideoPlayerLambda's library kinds
// (which no job reaches) build it.
package f0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k1_2 implements Function1<Object, Unit> {
    public k1_2(Object state, int kind) {
    }

    @Override
    public Unit invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
