// Plain stand-in for the ComposeUiNode interface under its R8 name (e = its Companion, read only for a
// null check); only VideoPlayerLambda's library kinds (which no job reaches) read it.
package k2;

public final class h_2 {
    public static Object e = new Object();
}
