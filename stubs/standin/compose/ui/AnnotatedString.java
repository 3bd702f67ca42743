// Stand-in for Compose ui's AnnotatedString; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java and the Saver branch of SwitchFunction2).
package standin.compose.ui;

public class AnnotatedString {
    public Object text;
    public Object annotations;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
