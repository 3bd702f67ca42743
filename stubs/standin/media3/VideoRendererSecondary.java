// Stand-in for a media3 video-renderer class (second argument of one ComponentHolder constructor);
// only merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

public class VideoRendererSecondary {
}
