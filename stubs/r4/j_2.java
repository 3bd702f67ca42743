// Stand-in for media3's DataSourceInputStream as R8 renamed it; only R8-merged library code that
// no job runs reaches it (app/core/ComponentHolder.java).
package r4;

public class j_2 {
}
