// Plain stand-in for a Compose ui-text link annotation (a = url/tag); only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package standin.compose.ui.text;

public class LinkAnnotation {
    public Object a;
    public Object styles;
}
