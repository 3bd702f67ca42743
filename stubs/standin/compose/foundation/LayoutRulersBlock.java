// Stand-in for a lambda class (the rulers block handed to MeasureScope.layout).
// Only the default branch of ComposableSingletonLambda, a library body no job reaches, builds it.
package standin.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutRulersBlock implements Function1 {
    public LayoutRulersBlock(int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
