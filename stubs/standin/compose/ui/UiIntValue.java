// Stand-in for a Compose ui value built from an int; only merged library code that no job runs
// reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.ui;

public class UiIntValue {
    public UiIntValue(int value) {
    }
}
