// Stand-in for kotlinx.coroutines' Job; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.coroutines;

public interface Job {
    void cancel(Object cause);
}
