// Stand-in for a merged Compose material3 facade (a = a composition local, e = a colors factory
// with defaults); only merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java).
package standin.compose.material;

public final class Material3ColorsFacade {
    public static standin.compose.runtime.StaticProvidableCompositionLocal a;

    public static Object e(long first, long second, long third, int defaults) {
        return null;
    }
}
