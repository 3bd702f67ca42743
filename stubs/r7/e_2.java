// Plain stand-in for kotlin.coroutines.CoroutineContext.Element as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package r7;

public interface e_2 extends g_2 {
    Object getKey();
}
