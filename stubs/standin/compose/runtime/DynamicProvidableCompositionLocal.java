// Stand-in for Compose runtime's DynamicProvidableCompositionLocal; only merged library code that
// no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public class DynamicProvidableCompositionLocal {
}
