// Stand-in for media3's MediaCodecAdapter interface; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;

/**
 * Unlike media3's MediaCodecAdapter, both queue methods here lack the offset argument, and
 * queueInputBuffer takes flags before presentationTimeUs.
 */
public interface MediaCodecAdapter {
    void release();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void releaseOutputBuffer(int index);

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void flush();

    void setVideoScalingMode(int mode);

    MediaFormat getOutputFormat();

    void detachOutputSurface();

    ByteBuffer getInputBuffer(int index);

    void setOutputSurface(Surface surface);

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    void setParameters(Bundle bundle);

    ByteBuffer getOutputBuffer(int index);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index, long renderTimeNs);

    int dequeueInputBufferIndex();
}
