// Plain stand-in for the R8 type of ComposeUiNode.Constructor (the LayoutNode factory); only
// VideoPlayerLambda's library kinds (which no job reaches) use it.
package k2;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<Object> {
    @Override
    public Object invoke() {
        return null;
    }
}
