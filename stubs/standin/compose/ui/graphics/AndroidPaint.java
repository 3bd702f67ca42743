// Plain stand-in for Compose ui-graphics' AndroidPaint (setters/getters q, k, i, p, e, n, f, o, l); only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui.graphics;

public class AndroidPaint {
    public Object internalPaint;
    public Object colorFilter;
    public int blendMode;

    public void q(int style) {
    }

    public void k(Object colorFilter) {
    }

    public void i(int blendMode) {
    }

    public void p(float width) {
    }

    public int e() {
        return 0;
    }

    public void n(int cap) {
    }

    public int f() {
        return 0;
    }

    public void o(int join) {
    }

    public void l(int filterQuality) {
    }
}
