// Plain stand-in for an unidentified Unit composable of compose animation-core under its R8 name;
// only ParameterizedContentLambda's library kinds (which no job reaches) call it.
package o;

import androidx.compose.runtime.Composer;

public final class h1_2 {
    public static void a(g1_2 first, c1_2 second, Object third, Object fourth, p0_2 fifth, Composer composer, int changed) {
    }
}
