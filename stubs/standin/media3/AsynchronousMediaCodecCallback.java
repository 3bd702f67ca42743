// Stand-in for media3's AsynchronousMediaCodecCallback; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class AsynchronousMediaCodecCallback {
    public AsynchronousMediaCodecCallback(MediaCodec codec, HandlerThread callbackThread) {
    }
}
