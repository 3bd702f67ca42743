// Stand-in for media3's decoder CryptoInfo as R8 renamed it (i = the framework
// MediaCodec.CryptoInfo); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;

public class CryptoInfo {
    public MediaCodec.CryptoInfo frameworkCryptoInfo;
}
