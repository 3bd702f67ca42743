// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle under its R8 name; only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.foundation;

public class PrefetchHandle {
}
