// Plain stand-in for kotlin.jvm.internal.Ref.ObjectRef as R8 renamed it (j = element); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package b8;

public class v_2 {
    public Object j;
}
