// Stand-in for a merged Compose material3 facade (a = a default value); only merged library code
// that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.material;

public final class Material3Defaults {
    public static Object a;
}
