// Stand-in for a merged Function1 lambda of Compose foundation (kind 4: the EditCommand-to-text
// transform of EditProcessor's error message); only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.compose.foundation;

import kotlin.jvm.functions.Function1;

public class EditCommandTextLambda implements Function1 {
    public EditCommandTextLambda(int kind, Object first, Object second) {
    }

    @Override
    public Object invoke(Object value) {
        return "";
    }
}
