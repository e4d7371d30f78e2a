/*
 * Callback contract for passing on a Restaurant after it has changed.
 */
package com.food.kwikfood.merchant.activity.home.callback;

import com.food.kwikfood.merchant.activity.home.model.Restaurant;

public interface RestaurantUpdateListener {
    void onRestaurantUpdated(Restaurant restaurant);
}
