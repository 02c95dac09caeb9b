package com.melvalia.video.tiki.moj.snack.library;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * "Load more" scroll listener: once the list is scrolled to within visibleThreshold items of its
 * end, onLoadMore asks for the next page, and no more until the list has grown (or shrunk back,
 * as on a fresh load).
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private int visibleThreshold = 5;
    private int previousTotalItemCount = 0;
    /**
     * This starts true, so the first page, which raises the count from 0, is taken as arrived
     * rather than asked for again.
     */
    private boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A grid row holds spanCount items, so the threshold counts rows.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // There is no scroll-direction check, so a scroll either way near the end can ask for the
        // next page.
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount < previousTotalItemCount) {
            // The list was cleared for a fresh load: start counting again.
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            // The page asked for has arrived.
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 2 columns the threshold is 10. At 40 items, showing item 31 asks for more, since 31
        // + 10 > 40.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loading = true;
            // onLoadMore runs at most once until the item count grows.
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
