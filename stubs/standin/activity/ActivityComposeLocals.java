// Stand-in for a merged androidx.activity compose facade (a = one of its composition locals); only
// merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.activity;

public final class ActivityComposeLocals {
    public static standin.compose.runtime.DynamicProvidableCompositionLocal a;
}
