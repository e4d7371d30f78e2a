package com.food.kwikfood.merchant.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled to within a few items of its end. Page 1 is
 * loaded by the screen itself, so the first call reports page 2.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    /**
     * Starts true so the first count seen is taken as page 1's result.
     */
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // A load is over once the list has grown.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 20 items, 8 shown, first at 7: 20 - 8 = 12 <= 7 + 5, so the next page is asked
        // for.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
            currentPage++;
            onLoadMore(currentPage);
            // Until the count grows again no more pages are asked for, also when a page brings
            // nothing.
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
