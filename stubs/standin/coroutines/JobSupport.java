// Stand-in for kotlinx.coroutines' JobSupport as R8 renamed it; only R8-merged library code that
// no job runs reaches it (app/core/ComponentHolder.java).
package standin.coroutines;

public class JobSupport implements Job {
    @Override
    public void cancel(Object cause) {
    }
}
