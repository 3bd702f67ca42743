// Stand-in for a merged Compose foundation gestures facade (a = a Dp constant); only merged library
// code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class GesturesConstants {
    public static float a;
}
