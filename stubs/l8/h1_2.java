// Stand-in for kotlinx.coroutines' Job as R8 renamed it (c = cancel); only R8-merged library code
// that no job runs reaches it (app/core/ComponentHolder.java).
package l8;

public interface h1_2 {
    void c(Object cause);
}
