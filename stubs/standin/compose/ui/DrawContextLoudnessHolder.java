// Stand-in for a merged class that holds Compose ui's CanvasDrawScope DrawContext and media3's
// LoudnessCodecController wrapper; only merged
// library code that no job runs reaches it (app/core/ComponentHolder.java,
// app/render/ComponentWrapper.kt).
package standin.compose.ui;

import android.media.MediaCodec;

public class DrawContextLoudnessHolder {
    public Object loudnessCodecController;
    public Object mediaCodecs;

    public DrawCanvas getCanvas() {
        return new DrawCanvas();
    }

    public long getSize() {
        return 0L;
    }

    public void setSize(long size) {
    }

    public void removeMediaCodec(MediaCodec codec) {
    }

    /** Compose ui's Canvas. */
    public static class DrawCanvas {
        public void translate(float dx, float dy) {
        }

        public void rotate(float degrees) {
        }

        public void scale(float sx, float sy) {
        }
    }
}
