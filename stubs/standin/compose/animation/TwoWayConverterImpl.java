// Stand-in for Compose animation-core's TwoWayConverterImpl; only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package standin.compose.animation;

import kotlin.jvm.functions.Function1;

public class TwoWayConverterImpl {
    public Function1 convertToVector;
}
