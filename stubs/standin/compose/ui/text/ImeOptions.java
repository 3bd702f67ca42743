// Plain stand-in for Compose ui-text's ImeOptions; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.ui.text;

public class ImeOptions {
}
