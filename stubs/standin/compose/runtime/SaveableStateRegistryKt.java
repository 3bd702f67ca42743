// Stand-in for a merged Compose runtime-saveable facade (LocalSaveableStateRegistry); only merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public final class SaveableStateRegistryKt {
    public static StaticProvidableCompositionLocal LocalSaveableStateRegistry;
}
