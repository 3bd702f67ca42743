// Stand-in for an R8-renamed Compose ui layout type; only R8-merged library code that no job runs
// reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.ui;

public class UiLayoutType {
}
