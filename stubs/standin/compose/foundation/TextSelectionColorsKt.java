// Stand-in for Compose foundation's TextSelectionColorsKt; only merged library code that no job
// runs reaches it (app/defaults/LocalDefaultFactory.java and the library branch of
// ComposableSingletonLambda).
package standin.compose.foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextSelectionColorsKt {
    public static ProvidableCompositionLocal LocalTextSelectionColors;
    public static Object DefaultTextSelectionColors;
}
