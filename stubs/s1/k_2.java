// Plain stand-in for Compose ui-graphics' ColorFilter as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s1;

public class k_2 {
}
