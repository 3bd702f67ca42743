// Stand-in for kotlinx.coroutines' JobSupport as R8 renamed it; only R8-merged library code that
// no job runs reaches it (app/core/ComponentHolder.java).
package l8;

public class n1_2 implements h1_2 {
    @Override
    public void c(Object cause) {
    }
}
