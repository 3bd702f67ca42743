// Stand-in for Compose ui's EditCommand as R8 renamed it (a = applyTo); only R8-merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package a3;

public interface g_2 {
    void a(h_2 buffer);
}
