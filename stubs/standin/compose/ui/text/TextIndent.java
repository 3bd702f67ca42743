// Plain stand-in for Compose ui-text's TextIndent, a pair of packed TextUnits saved by a Saver; only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package standin.compose.ui.text;

public class TextIndent {
    public long firstLine;
    public long restLine;
}
