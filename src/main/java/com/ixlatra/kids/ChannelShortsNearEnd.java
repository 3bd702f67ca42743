package com.ixlatra.kids;

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;

/**
 * The channel page's near-end check of its Shorts grid (the rule of the Videos list: the last
 * shown cell is within the last 4 of a non-empty grid), called by the Java holders
 * (DispatchLambda kind 0).
 */
public final class ChannelShortsNearEnd {
    private ChannelShortsNearEnd() {
    }

    public static Boolean isShortsNearEnd(LazyGridState gridState) {
        LazyGridLayoutInfo info = gridState.getLayoutInfo();
        List<LazyGridItemInfo> visible = info.getVisibleItemsInfo();
        int last = visible.isEmpty() ? -1 : visible.get(visible.size() - 1).getIndex();
        int total = info.getTotalItemsCount();
        return last >= Math.max(0, total - 4) && total > 0;
    }
}
