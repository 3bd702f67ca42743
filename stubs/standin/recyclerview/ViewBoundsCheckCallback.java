// Stand-in for the merged RecyclerView ViewBoundsCheck.Callback of the layout managers; only merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.recyclerview;

import android.view.View;

public class ViewBoundsCheckCallback {
    public int kind;
    public LayoutManager layoutManager;

    public int getParentStart() {
        return 0;
    }

    public int getParentEnd() {
        return 0;
    }

    public int getChildStart(View child) {
        return 0;
    }

    public int getChildEnd(View child) {
        return 0;
    }

    /** RecyclerView.LayoutManager. */
    public static class LayoutManager {
        public View getChildAt(int index) {
            return null;
        }
    }
}
