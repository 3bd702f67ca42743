// Stand-in for a merged Compose foundation file facade (a Dp threshold of the lazy layouts); only merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.foundation;

public final class FoundationThresholds {
    public static float DeltaThresholdForScrollAnimation;
}
