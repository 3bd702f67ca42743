// Plain stand-in for kotlin.coroutines.CoroutineContext as R8 renamed it (l = plus, n = minusKey, F = get); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package r7;

public interface g_2 {
    g_2 l(g_2 context);

    g_2 n(Object key);

    Object F(Object key);
}
