// Stand-in for media3's MediaCodecInfo as R8 renamed its fields (a_3 = name, h =
// detachedSurfaceSupported); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.media3;

public class MediaCodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
