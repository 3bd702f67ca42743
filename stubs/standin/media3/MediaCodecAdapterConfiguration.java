// Stand-in for media3's MediaCodecAdapter.Configuration as R8 renamed its fields (b = codecInfo, c
// = mediaFormat, e = surface, f = crypto, g = loudness controller); only R8-merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

public class MediaCodecAdapterConfiguration {
    public Object codecInfo;
    public Object mediaFormat;
    public Object surface;
    public Object crypto;
    public Object loudnessCodecController;
}
