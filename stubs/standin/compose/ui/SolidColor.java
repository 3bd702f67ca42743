// Stand-in for Compose ui-graphics' SolidColor (applyTo with its arguments permuted); only merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java and the library
// branch of DispatchLambda2).
package standin.compose.ui;

public class SolidColor {
    public SolidColor(long color) {
    }

    public void applyTo(float alpha, long size, Object paint) {
    }
}
