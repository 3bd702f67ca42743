// Stand-in for androidx.core's SoftwareKeyboardControllerCompat base implementation; only merged
// library code that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.core;

import android.view.View;

public class SoftwareKeyboardControllerCompatImpl {
    public SoftwareKeyboardControllerCompatImpl(View view) {
    }
}
