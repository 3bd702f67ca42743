// Stand-in for a merged Compose foundation context-menu facade (a = one of its composition locals);
// only merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class ContextMenuLocals {
    public static standin.compose.runtime.DynamicProvidableCompositionLocal a;
}
