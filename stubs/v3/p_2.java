// Stand-in for androidx.core's SoftwareKeyboardControllerCompat API 30 implementation as R8
// renamed it (b = view); only R8-merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package v3;

import android.view.View;

public class p_2 {
    public View b;

    public p_2(View view) {
    }
}
