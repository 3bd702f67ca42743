// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener; only merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

public interface OnFrameRenderedListener {
}
