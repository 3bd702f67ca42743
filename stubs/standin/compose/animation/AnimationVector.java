// Stand-in for Compose animation-core's AnimationVector; only merged library code that no job runs
// reaches it (app/core/ComponentHolder.java, app/render/ComponentWrapper.kt).
package standin.compose.animation;

public class AnimationVector {
    public int getSize() {
        return 0;
    }

    public float get(int index) {
        return 0.0f;
    }
}
