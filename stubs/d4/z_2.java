// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable; only R8-merged library code that
// no job runs reaches it (app/core/ComponentHolder.java).
package d4;

import android.text.Spannable;

public class z_2 {
    public z_2(Spannable text) {
    }

    public void setSpan(Object what, int start, int end, int flags) {
    }
}
