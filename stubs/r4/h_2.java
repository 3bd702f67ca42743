// Stand-in for media3's DataSource interface as R8 renamed it; only R8-merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package r4;

public interface h_2 {
}
