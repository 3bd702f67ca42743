/*
 * Stores up to five captured arguments plus flags and replays them with a Composer, choosing by
 * kind between the native video player screen, an animation composable and a MaterialTheme
 * wrapper. The five slots are untyped, and each branch casts them to the types its callee needs,
 * so what the constructor receives must match kind.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import standin.compose.material.Shapes;
import standin.compose.material.Typography;
import standin.compose.material.ColorScheme;
import standin.compose.animation.AnimationComposable;
import standin.compose.animation.AnimationFifthArg;
import standin.compose.animation.AnimationFirstArg;
import standin.compose.animation.AnimationSecondArg;
import standin.compose.material.MaterialThemeKt;

public final class ParameterizedContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public ParameterizedContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards flags and p2 as received, without the bit-0 adjustment the other
                // branches make.
                NativeVideoPlayerActivityKt.renderNativeVideoPlayerScreen((String) this.first, (String) this.second,
                        (String) this.third, (String) this.fourth, (Function0<Unit>) this.fifth,
                        flags, (Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 1: {
                AnimationFirstArg first = (AnimationFirstArg) this.first;
                AnimationSecondArg second = (AnimationSecondArg) this.second;
                AnimationFifthArg fifth = (AnimationFifthArg) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                // Bit 0 is forced on before the call to updateChangedFlags. For example, flags 6
                // becomes 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // third and fourth are passed without a cast, as Object.
                AnimationComposable.a(first, second, this.third, this.fourth, fifth, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 wraps content in MaterialTheme with the captured color
            // scheme, motion scheme, shapes and typography.
            default: {
                ColorScheme colorScheme = (ColorScheme) this.first;
                standin.compose.material.MotionScheme motionScheme = (standin.compose.material.MotionScheme) this.second;
                Shapes shapes = (Shapes) this.third;
                Typography typography = (Typography) this.fourth;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                // The same bit-0 forcing as in the kind 1 branch applies here: flags 0 becomes 1
                // before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MaterialThemeKt.MaterialTheme(colorScheme, motionScheme, shapes, typography, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
