// Stand-in for Compose ui's Density as R8 renamed it (z = Dp.toPx); only R8-merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public interface Density {
    float toPx(float dp);
}
