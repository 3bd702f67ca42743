// Stand-in for Compose animation-core's Animatable; only merged library code that no job runs
// reaches it (app/flow/FlowProcessor.kt).
package standin.compose.animation;

public class Animatable {
    public Animatable(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
    }

    public Object getValue() {
        return null;
    }

    public void snapTo(Object targetValue) {
    }
}
