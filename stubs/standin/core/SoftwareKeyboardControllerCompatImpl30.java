// Stand-in for androidx.core's SoftwareKeyboardControllerCompat API 30 implementation; only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.core;

import android.view.View;

public class SoftwareKeyboardControllerCompatImpl30 {
    public View view;

    public SoftwareKeyboardControllerCompatImpl30(View view) {
    }
}
