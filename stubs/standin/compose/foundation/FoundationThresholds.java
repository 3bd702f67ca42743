// Stand-in for a merged Compose foundation file facade (a = a Dp threshold); only merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.foundation;

public final class FoundationThresholds {
    public static float a;
}
