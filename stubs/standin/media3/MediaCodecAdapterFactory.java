// Stand-in for media3's MediaCodecAdapter.Factory as R8 renamed it (y = createAdapter); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

import java.io.IOException;

public interface MediaCodecAdapterFactory {
    Object createAdapter(MediaCodecAdapterConfiguration configuration) throws IOException;
}
