package com.food.kwikfood.merchant.activity.menu.listener;

import com.food.kwikfood.merchant.activity.menu.model.MenuItem;

/**
 * Callbacks a menu screen uses to report loading, errors, empty lists and item changes.
 */
public interface MenuCallback {
    void setEmptyState(boolean emptyState);

    void showError(String error);

    void setLoading(boolean show);


    /**
     * Gives the changed item and an item count for the screen to refresh.
     */
    void onItemUpdated(MenuItem.Item item, int items);
}
