// Stand-in for a merged Compose facade (a = one of its composition locals); only merged library
// code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.runtime;

public final class ComposeLocals {
    public static StaticProvidableCompositionLocal a;
}
