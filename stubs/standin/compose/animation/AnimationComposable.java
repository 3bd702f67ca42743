// Plain stand-in for an unidentified Unit composable of compose animation-core;
// only ParameterizedContentLambda's library kinds (which no job reaches) call it.
package standin.compose.animation;

import androidx.compose.runtime.Composer;

public final class AnimationComposable {
    public static void a(AnimationFirstArg first, AnimationSecondArg second, Object third, Object fourth, AnimationFifthArg fifth, Composer composer, int changed) {
    }
}
