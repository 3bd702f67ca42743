// Stand-in for media3's DataSource.Factory as R8 renamed it (s = createDataSource); only R8-merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package r4;

public interface g_2 {
    h_2 s();
}
