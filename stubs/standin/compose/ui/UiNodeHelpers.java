// Stand-in for a merged static facade of Compose ui node helpers; only merged library code that no
// job runs reaches it (app/core/ComponentHolder.java, app/flow/FlowProcessor.kt, the library branch
// of DispatchLambda2).
package standin.compose.ui;

public final class UiNodeHelpers {
    public static Object requireCoordinator(Object node, int kind) {
        return null;
    }

    public static ModifierNode pop(standin.compose.runtime.MutableVector stack) {
        return null;
    }

    public static void invalidateDraw(Object node) {
    }

    public static Object currentValueOf(Object node, Object local) {
        return null;
    }
}
