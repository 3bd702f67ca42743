// Stand-in for an R8-merged Compose runtime-saveable facade (a = LocalSaveableStateRegistry); only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public final class SaveableStateRegistryKt {
    public static standin.compose.runtime.StaticProvidableCompositionLocal LocalSaveableStateRegistry;
}
