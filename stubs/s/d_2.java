// Stand-in for R8's merged lambda class s.d_2 (the rulers block handed to MeasureScope.layout).
// Only the default branch of ComposableSingletonLambda, a library body no job reaches, builds it.
package s;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public d_2(int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
