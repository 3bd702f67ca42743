// Stand-in for a merged media3 audio event Runnable (kind 4: audioSinkError); only merged library
// code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.media3;

public class AudioEventRunnable implements Runnable {
    public AudioEventRunnable(Object dispatcher, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
