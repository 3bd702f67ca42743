// Plain stand-in for Compose ui-text's NonNullValueClassSaver; only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package standin.compose.ui.text;

public class NonNullValueClassSaver {
}
