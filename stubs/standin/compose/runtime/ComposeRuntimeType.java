// Stand-in for a Compose runtime type that ComponentWrapper only casts to; only merged library code
// that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.compose.runtime;

public class ComposeRuntimeType {
}
