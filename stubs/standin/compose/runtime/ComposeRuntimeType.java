// Stand-in for an R8-renamed Compose runtime type that ComponentWrapper only casts to; only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.runtime;

public class ComposeRuntimeType {
}
