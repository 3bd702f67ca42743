// Stand-in for Compose ui's TextFieldValue as R8 renamed it (b = selection, packed); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java and the
// library branches of DispatchLambda2 and SelectionEffectLambda).
package standin.compose.ui;

public class TextFieldValue {
    public long selection;

    public TextFieldValue(standin.compose.ui.AnnotatedString text, long selection, standin.compose.ui.TextRange composition) {
        this.selection = selection;
    }
}
