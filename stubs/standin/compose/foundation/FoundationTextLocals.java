// Stand-in for a merged Compose foundation text facade (a = one of its composition locals); only
// merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public final class FoundationTextLocals {
    public static standin.compose.runtime.StaticProvidableCompositionLocal a;
}
