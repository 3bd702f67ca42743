// Plain stand-in for the type of ComposeUiNode.Constructor (the LayoutNode factory); only
// VideoPlayerLambda's library kinds (which no job reaches) use it.
package standin.compose.ui;

import kotlin.jvm.functions.Function0;

public final class ComposeUiNodeConstructor implements Function0<Object> {
    @Override
    public Object invoke() {
        return null;
    }
}
