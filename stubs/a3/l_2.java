// Plain stand-in for Compose ui-text's ImeOptions as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package a3;

public class l_2 {
}
