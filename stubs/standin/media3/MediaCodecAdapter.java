// Stand-in for media3's MediaCodecAdapter interface; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    void a();

    int b(MediaCodec.BufferInfo info);

    void d(int index);

    void f(int index, int size, int flags, long presentationTimeUs);

    void flush();

    void h(int mode);

    MediaFormat l();

    void o();

    ByteBuffer p(int index);

    void q(Surface surface);

    void r(OnFrameRenderedListener listener, Handler handler);

    void t(Bundle bundle);

    ByteBuffer u(int index);

    void v(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void w(int index, long renderTimeNs);

    int x();
}
