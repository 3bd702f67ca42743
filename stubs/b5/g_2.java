// Stand-in for media3's AsynchronousMediaCodecCallback; only R8-merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package b5;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class g_2 {
    public g_2(MediaCodec codec, HandlerThread callbackThread) {
    }
}
