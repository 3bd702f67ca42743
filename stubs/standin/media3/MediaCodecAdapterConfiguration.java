// Stand-in for media3's MediaCodecAdapter.Configuration; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.media3;

public class MediaCodecAdapterConfiguration {
    public Object codecInfo;
    public Object mediaFormat;
    public Object surface;
    public Object crypto;
    public Object loudnessCodecController;
}
