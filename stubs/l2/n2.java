// Plain stand-in for Compose ui's ViewConfiguration as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package l2;

public class n2 {
}
