// Stand-in for the R8-merged lambda of media3's SynchronousMediaCodecAdapter that hands
// frame-rendered calls on; only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package b5;

import android.media.MediaCodec;

public class b_2 implements MediaCodec.OnFrameRenderedListener {
    public b_2(Object adapter, k5.e_2 listener, int kind) {
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
