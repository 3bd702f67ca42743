// Stand-in for an R8-renamed Compose ui value built from an int; only R8-merged library code that
// no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.ui;

public class UiIntValue {
    public UiIntValue(int value) {
    }
}
