/*
 * Callback contract through which order rows report taps and actions: methods taking a position
 * get the row index with the order, the others get only the order, and onRefresh gets neither.
 */
package com.food.kwikfood.merchant.activity.orders.listener;

import com.food.kwikfood.merchant.activity.home.model.NewOrder;

public interface OrderActionListener {

  void onMealReady(int position, NewOrder order);

  void onOrderReject(int position, NewOrder order);

  void onOrderTap(NewOrder order);

  void onOrderCancel(int position, NewOrder order);

  void onTrackDriver(NewOrder order);

  void onAssignDriver(NewOrder order);

  void onOrderStatusChange(int position, NewOrder order);

  void onOrderAccept(int position, NewOrder order);

  void onRefresh();
}
