// Stand-in for Compose runtime's DynamicProvidableCompositionLocal under its R8 name; only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public class DynamicProvidableCompositionLocal {
}
