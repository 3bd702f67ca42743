// Plain stand-in for kotlinx.coroutines' Channel as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package n8;

public class c_2 {
}
