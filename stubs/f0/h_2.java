// Plain stand-in for the onEditCommand callback type of Compose foundation's TextFieldDelegate as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package f0;

public class h_2 {
}
