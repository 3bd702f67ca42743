// Stand-in for media3's decoder CryptoInfo; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.media3;

import android.media.MediaCodec;

public class CryptoInfo {
    public MediaCodec.CryptoInfo frameworkCryptoInfo;
}
