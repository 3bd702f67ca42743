// Stand-in for kotlinx.coroutines' internal NULL symbol holder as R8 renamed it (b = NULL); only
// R8-merged library code that no job runs reaches it (app/flow/FlowProcessor.kt).
package p8;

public final class c_2 {
    public static final Object b = new Object();
}
