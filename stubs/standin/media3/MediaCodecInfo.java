// Stand-in for media3's MediaCodecInfo; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.media3;

public class MediaCodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
