// Plain stand-in for Compose ui-unit's TextUnit (boxed); only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package standin.compose.ui;

public class TextUnit {
    public TextUnit(long packed) {
    }
}
