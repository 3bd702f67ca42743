// Plain stand-in for the onEditCommand callback type of Compose foundation's TextFieldDelegate; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.compose.foundation;

public class EditCommandCallback {
}
