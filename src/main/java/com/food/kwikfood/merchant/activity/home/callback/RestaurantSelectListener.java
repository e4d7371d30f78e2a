/*
 * Callback contract for reporting which Restaurant a user picked.
 */
package com.food.kwikfood.merchant.activity.home.callback;

import com.food.kwikfood.merchant.activity.home.model.Restaurant;

public interface RestaurantSelectListener {
    void onRestaurantSelected(Restaurant restaurant);
}
