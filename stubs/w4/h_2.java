// Stand-in for an R8-merged media3 audio event Runnable (kind 4: audioSinkError); only R8-merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package w4;

public class h_2 implements Runnable {
    public h_2(Object dispatcher, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
