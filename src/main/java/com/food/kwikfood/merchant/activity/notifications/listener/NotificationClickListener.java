/*
 * Receives a tapped notification together with its position in the adapter.
 */
package com.food.kwikfood.merchant.activity.notifications.listener;

import com.food.kwikfood.merchant.activity.notifications.model.NotificationData;

public  interface NotificationClickListener {

    void onItemClick(NotificationData notification, int position);
}
