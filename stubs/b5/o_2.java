// Stand-in for media3's MediaCodecAdapter.Factory as R8 renamed it (y = createAdapter); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package b5;

import java.io.IOException;

public interface o_2 {
    Object y(m_2 configuration) throws IOException;
}
