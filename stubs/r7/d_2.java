// Plain stand-in for kotlin.coroutines.ContinuationInterceptor.Key as R8 renamed it (j = the instance); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package r7;

public class d_2 {
    public static d_2 j = new d_2();
}
