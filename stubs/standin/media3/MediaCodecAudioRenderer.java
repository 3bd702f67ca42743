// Stand-in for media3's MediaCodecAudioRenderer; only merged library code that no job runs reaches
// it (app/render/ComponentWrapper.kt).
package standin.media3;

import android.os.Handler;

public class MediaCodecAudioRenderer {
    public EventDispatcher eventDispatcher;

    /** AudioRendererEventListener.EventDispatcher. */
    public static class EventDispatcher {
        public Handler handler;
    }
}
