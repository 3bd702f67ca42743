// Stand-in for an R8-renamed Compose ui layout type; only R8-merged library code that no job runs
// reaches it (app/defaults/LocalDefaultFactory.java).
package i2;

public class k_2 {
}
