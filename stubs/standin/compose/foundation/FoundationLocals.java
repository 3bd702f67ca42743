// Stand-in for a merged Compose foundation facade (a = one of its composition locals); only merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class FoundationLocals {
    public static standin.compose.runtime.DynamicProvidableCompositionLocal a;
}
