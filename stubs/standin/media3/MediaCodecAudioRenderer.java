// Stand-in for media3's MediaCodecAudioRenderer as R8 renamed it (M0 = eventDispatcher); only
// R8-merged library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.media3;

import android.os.Handler;

public class MediaCodecAudioRenderer {
    public EventDispatcher eventDispatcher;

    /** AudioRendererEventListener.EventDispatcher (a = handler). */
    public static class EventDispatcher {
        public Handler handler;
    }
}
