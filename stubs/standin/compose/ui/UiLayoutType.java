// Stand-in for a Compose ui layout type; only merged library code that no job runs reaches it
// (app/defaults/LocalDefaultFactory.java).
package standin.compose.ui;

public class UiLayoutType {
}
