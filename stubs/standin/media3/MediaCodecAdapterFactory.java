// Stand-in for media3's MediaCodecAdapter.Factory; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.media3;

import java.io.IOException;

public interface MediaCodecAdapterFactory {
    Object createAdapter(MediaCodecAdapterConfiguration configuration) throws IOException;
}
