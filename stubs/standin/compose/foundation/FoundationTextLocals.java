// Stand-in for an R8-merged Compose foundation text facade (a = one of its composition locals);
// only R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class FoundationTextLocals {
    public static standin.compose.runtime.StaticProvidableCompositionLocal a;
}
