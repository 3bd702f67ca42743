// Stand-in for Compose ui's TextFieldValue (selection packed); only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java and the library branches of DispatchLambda2 and
// SelectionEffectLambda).
package standin.compose.ui;

public class TextFieldValue {
    public long selection;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        this.selection = selection;
    }
}
