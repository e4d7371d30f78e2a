/*
 * Callback contract for reporting which Driver a user picked.
 */
package com.food.kwikfood.merchant.activity.home.callback;

import com.food.kwikfood.merchant.activity.common.model.Driver;

public interface DriverSelectListener {
    void onDriverSelected(Driver driver);
}
