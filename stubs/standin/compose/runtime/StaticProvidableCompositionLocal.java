// Stand-in for Compose runtime's StaticProvidableCompositionLocal; only merged library code that no
// job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public class StaticProvidableCompositionLocal {
}
