// Plain stand-in for kotlin.coroutines.EmptyCoroutineContext as R8 renamed it (j = the instance); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package r7;

public class h_2 {
    public static h_2 j = new h_2();
}
