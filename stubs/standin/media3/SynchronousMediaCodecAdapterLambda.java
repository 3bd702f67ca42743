// Stand-in for the merged lambda of media3's SynchronousMediaCodecAdapter that hands frame-rendered
// calls on; only merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;

public class SynchronousMediaCodecAdapterLambda implements MediaCodec.OnFrameRenderedListener {
    public SynchronousMediaCodecAdapterLambda(Object adapter, OnFrameRenderedListener listener, int kind) {
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
