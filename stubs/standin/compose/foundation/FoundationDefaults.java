// Stand-in for an R8-merged Compose foundation facade (a = a default value); only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class FoundationDefaults {
    public static Object a;
}
