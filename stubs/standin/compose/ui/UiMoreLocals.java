// Stand-in for a merged Compose ui facade (a = one of its composition locals); only merged library
// code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.ui;

public final class UiMoreLocals {
    public static standin.compose.runtime.StaticProvidableCompositionLocal a;
}
