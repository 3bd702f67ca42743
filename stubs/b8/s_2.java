// Plain stand-in for kotlin.jvm.internal.Ref.FloatRef as R8 renamed it (j = element); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package b8;

public class s_2 {
    public float j;
}
