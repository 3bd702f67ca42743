// Stand-in for kotlinx.coroutines' internal NULL symbol holder; only merged library code that no
// job runs reaches it (app/flow/FlowProcessor.kt).
package standin.coroutines;

public final class NullSurrogateKt {
    public static final Object NULL = new Object();
}
