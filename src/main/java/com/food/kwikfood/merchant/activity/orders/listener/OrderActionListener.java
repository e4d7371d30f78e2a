package com.food.kwikfood.merchant.activity.orders.listener;

import com.food.kwikfood.merchant.activity.home.model.NewOrder;

/**
 * Callbacks for order actions. Methods that take a position expect the adapter index of the order.
 */
public interface OrderActionListener {

  void onOrderAccept(int position, NewOrder order);

  void onOrderReject(int position, NewOrder order);

  void onOrderTap(NewOrder order);

  void onOrderPrint(int position, NewOrder order);

  void onOrderShare(NewOrder order);

  void onOrderDelete(NewOrder order);

  void onOrderStatusChange(int position, NewOrder order);

  void onOrderUpdate(int statusTag, NewOrder order);

  void onRefresh();
}
