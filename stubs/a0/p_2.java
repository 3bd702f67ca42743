// Stand-in for R8's merged lambda class a0.p_2 (a placement block that places the measured
// Placeable). Only the default branch of ComposableSingletonLambda, a library body no job reaches,
// builds it.
package a0;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1 {
    public p_2(Placeable placeable, int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
