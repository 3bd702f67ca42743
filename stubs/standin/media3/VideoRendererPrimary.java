// Stand-in for a media3 video-renderer class that R8 renamed (first argument of one
// ComponentHolder constructor); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.media3;

public class VideoRendererPrimary {
}
