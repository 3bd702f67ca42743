// Stand-in for a merged Compose material3 facade (a = a Dp constant); only merged library code that
// no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.material;

public final class Material3Dimensions {
    public static float a;
}
