// Stand-in for a Compose runtime value (j = the default of a composition local); only merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public final class RuntimeLocalDefault {
    public static Object j;
}
