// Plain stand-in for Compose ui-graphics' AndroidPaint; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui.graphics;

public class AndroidPaint {
    public Object internalPaint;
    public Object colorFilter;
    public int blendMode;

    public void setStyle(int style) {
    }

    public void setColorFilter(Object colorFilter) {
    }

    public void setBlendMode(int blendMode) {
    }

    public void setStrokeWidth(float width) {
    }

    public int getStrokeCap() {
        return 0;
    }

    public void setStrokeCap(int cap) {
    }

    public int getStrokeJoin() {
        return 0;
    }

    public void setStrokeJoin(int join) {
    }

    public void setFilterQuality(int filterQuality) {
    }
}
