// Plain stand-in for media3's VideoRendererEventListener.EventDispatcher as R8 merged it into
// DelayedPostRunnable (kinds other than 0, which no job reaches); `b` is its private listener.
package k5;

public final class a0_2 {
    public u4.y_2 b;
}
