// Stand-in for a merged Compose foundation facade (a = a default value); only merged library code
// that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class FoundationDefaults {
    public static Object a;
}
