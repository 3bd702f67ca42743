// Stand-in for kotlinx.coroutines' Job as R8 renamed it (c = cancel); only R8-merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package standin.coroutines;

public interface Job {
    void cancel(Object cause);
}
