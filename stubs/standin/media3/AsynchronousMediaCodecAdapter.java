// Stand-in for media3's AsynchronousMediaCodecAdapter; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public class AsynchronousMediaCodecAdapter {
    public AsynchronousMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread, AsynchronousMediaCodecCallback callback, standin.compose.ui.DrawContextLoudnessHolder loudness) {
    }

    public static void initialize(AsynchronousMediaCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
    }

    public void release() {
    }
}
