// Stand-in for Compose ui's Density (toPx = Dp.toPx); only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public interface Density {
    float toPx(float dp);
}
