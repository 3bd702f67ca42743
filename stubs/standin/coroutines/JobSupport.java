// Stand-in for kotlinx.coroutines' JobSupport; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.coroutines;

public class JobSupport implements Job {
    @Override
    public void cancel(Object cause) {
    }
}
