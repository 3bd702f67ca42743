// Plain stand-in for kotlinx.coroutines' CoroutineDispatcher as R8 renamed it (the ContinuationInterceptor of a context); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package l8;

public class u_2 {
}
