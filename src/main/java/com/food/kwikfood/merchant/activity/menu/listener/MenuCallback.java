package com.food.kwikfood.merchant.activity.menu.listener;

import com.food.kwikfood.merchant.activity.menu.model.MenuItem;

/**
 * Callbacks of the menu screen: the stock filters, the search query and a row's stock switch.
 */
public interface MenuCallback {
    void filterAvailable(boolean showAll);

    void filterByName(String query);

    void filterUnavailable(boolean showAll);


    /**
     * Gives the changed item and its position for the screen to refresh.
     */
    void onItemUpdated(MenuItem.Item item, int position);
}
