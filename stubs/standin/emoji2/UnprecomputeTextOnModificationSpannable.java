// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable; only merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package standin.emoji2;

import android.text.Spannable;

public class UnprecomputeTextOnModificationSpannable {
    public UnprecomputeTextOnModificationSpannable(Spannable text) {
    }

    public void setSpan(Object what, int start, int end, int flags) {
    }
}
