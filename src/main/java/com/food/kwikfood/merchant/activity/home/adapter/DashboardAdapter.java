/*
 * Feeds a RecyclerView of dashboard cards, one per DashboardCard in the supplied list, using each
 * card's own type as its view type. Both types inflate the same card layout. onBindViewHolder
 * fills type 0 as an order card, whose segmented bar setupProgressBar builds from the completed,
 * preparing and cancelled counts. It fills every other type as a sale card that hides the bar and
 * shows the sale amount with its currency symbol.
 */
package com.food.kwikfood.merchant.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.databinding.LayoutCardItemBinding;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.home.model.DashboardCard;
import com.food.kwikfood.merchant.utils.CustomProgressBar;
import com.food.kwikfood.merchant.utils.ProgressItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DashboardAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {

  private final java.util.List<DashboardCard> dashboardCards;
  private final LayoutInflater inflater;

  /**
   * Each of the three counts becomes one ProgressItem whose total is the sum of all three,
   * truncated to int. With 5 completed, 2 preparing and 3 cancelled, the items carry values 5, 2
   * and 3, each with total 10. A null count throws NullPointerException.
   */
  private final void setupProgressBar(CustomProgressBar seekbarProgress, DashboardCard card) {
    ArrayList<ProgressItem> progressItemList = new ArrayList<>();
    Double orderCount = card.getTotalCompletedOrder();
    if (orderCount == null) {
      Intrinsics.throwNpe();
    }

    double maxValue = orderCount;
    orderCount = card.getTotalPreparingOrder();
    if (orderCount == null) {
      Intrinsics.throwNpe();
    }

    maxValue += orderCount;
    orderCount = card.getTotalCancelledOrder();
    if (orderCount == null) {
      Intrinsics.throwNpe();
    }

    maxValue += orderCount;
    ProgressItem completedItem = new ProgressItem();
    Double itemValue = card.getTotalCompletedOrder();
    if (itemValue == null) {
      Intrinsics.throwNpe();
    }

    completedItem.setValue((float) itemValue.doubleValue());
    completedItem.setColor(R.color.color_completed);
    // The int cast drops any fraction: counts of 2.5, 1.0 and 0.0 give a total of 3, not 3.5.
    completedItem.setTotal((int) maxValue);
    progressItemList.add(completedItem);
    itemValue = card.getTotalPreparingOrder();
    if (itemValue == null) {
      Intrinsics.throwNpe();
    }

    ProgressItem preparingItem = new ProgressItem();
    preparingItem.setValue((float) itemValue.doubleValue());
    preparingItem.setColor(R.color.color_preparing);
    preparingItem.setTotal((int) maxValue);
    progressItemList.add(preparingItem);
    itemValue = card.getTotalCancelledOrder();
    if (itemValue == null) {
      Intrinsics.throwNpe();
    }

    ProgressItem cancelledItem = new ProgressItem();
    cancelledItem.setValue((float) itemValue.doubleValue());
    cancelledItem.setColor(R.color.color_cancelled);
    cancelledItem.setTotal((int) maxValue);
    progressItemList.add(cancelledItem);
    // invalidate schedules a redraw, so the bar paints with the items just set.
    seekbarProgress.setProgressItems(progressItemList);
    seekbarProgress.invalidate();
  }

  @Override
  public int getItemCount() {
    return this.dashboardCards.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the card's own type means onCreateViewHolder and onBindViewHolder see the same
    // number; a null type throws.
    Integer type = this.dashboardCards.get(position).getType();
    if (type == null) {
      Intrinsics.throwNpe();
    }

    return type;
  }

  @Override
  public void onBindViewHolder(DashboardViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    DashboardCard card = this.dashboardCards.get(position);
    LayoutCardItemBinding binding = holder.getBinding();
    // RecyclerView reuses holders only within the same view type, so the visibility and gravity
    // changes made in the sale branch never reach a type-0 holder, and this branch need not undo
    // them.
    if (holder.getItemViewType() == 0) {
      CustomProgressBar seekbarProgress = binding.seekbarProgress;
      Intrinsics.checkExpressionValueIsNotNull(seekbarProgress, "seekbarProgress");
      // mutate gives this bar its own copy of the thumb drawable, so setting alpha 0 hides the
      // thumb here without changing other views that share the same drawable state.
      Drawable progressDrawable = seekbarProgress.getThumb().mutate();
      Intrinsics.checkExpressionValueIsNotNull(progressDrawable, "seekbarProgress.thumb.mutate()");
      progressDrawable.setAlpha(0);
      seekbarProgress = binding.seekbarProgress;
      Intrinsics.checkExpressionValueIsNotNull(seekbarProgress, "seekbarProgress");
      this.setupProgressBar(seekbarProgress, card);
      TextView tvValue = binding.tvValue;
      Intrinsics.checkExpressionValueIsNotNull(tvValue, "tvValue");
      tvValue.setText(String.valueOf(card.getOrders()));
    } else {
      TextView tvValue = binding.tvValue;
      Intrinsics.checkExpressionValueIsNotNull(tvValue, "tvValue");
      tvValue.setText(String.valueOf(card.getSale()));
      TextView tvCurrency = binding.tvCurrency;
      Intrinsics.checkExpressionValueIsNotNull(tvCurrency, "tvCurrency");
      tvCurrency.setText(card.getCurrencySymbol());
      LinearLayout llRight = binding.llRight;
      Intrinsics.checkExpressionValueIsNotNull(llRight, "llRight");
      // INVISIBLE, unlike GONE, leaves these views taking up their space, so the sale card's
      // layout keeps its shape.
      llRight.setVisibility(View.INVISIBLE);
      SeekBar seekbarProgress = binding.seekbarProgress;
      Intrinsics.checkExpressionValueIsNotNull(seekbarProgress, "seekbarProgress");
      seekbarProgress.setVisibility(View.INVISIBLE);
      TextView textView = binding.tvTitle;
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
      textView.setVisibility(View.INVISIBLE);
      textView = binding.tvSale;
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvSale");
      textView.setVisibility(View.VISIBLE);
      tvCurrency = binding.tvCurrency;
      Intrinsics.checkExpressionValueIsNotNull(tvCurrency, "tvCurrency");
      tvCurrency.setVisibility(View.VISIBLE);
      textView = binding.tvSale;
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvSale");
      textView.setGravity(Gravity.CENTER);
      tvValue = binding.tvValue;
      Intrinsics.checkExpressionValueIsNotNull(tvValue, "tvValue");
      tvValue.setGravity(Gravity.CENTER);
      LinearLayout llSubRoot = binding.llSubRoot;
      Intrinsics.checkExpressionValueIsNotNull(llSubRoot, "llSubRoot");
      llSubRoot.setGravity(Gravity.CENTER);
    }
  }

  @Override
  public DashboardAdapter.DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    DashboardViewHolder viewHolder;
    // Both view types inflate the same layout; only onBindViewHolder treats them differently.
    if (viewType == 0) {
      LayoutCardItemBinding binding = LayoutCardItemBinding.inflate(this.inflater, parent, false);
      viewHolder = new DashboardViewHolder(binding);
    } else {
      LayoutCardItemBinding binding = LayoutCardItemBinding.inflate(this.inflater, parent, false);
      viewHolder = new DashboardViewHolder(binding);
    }

    return viewHolder;
  }

  /**
   * The list is kept by reference, so rows show its contents at bind time; after the list changes,
   * a notify call is needed for the view to follow.
   */
  public DashboardAdapter(Context ctx, List<DashboardCard> list) {
    super();
    Intrinsics.checkParameterIsNotNull(list, "list");
    this.dashboardCards = list;
    this.inflater = LayoutInflater.from(ctx);
  }

  /**
   * Keeps the inflated binding, so onBindViewHolder can reach the card's views without looking
   * them up.
   */
  public final class DashboardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private LayoutCardItemBinding binding;

    public final LayoutCardItemBinding getBinding() {
      return this.binding;
    }

    public DashboardViewHolder(LayoutCardItemBinding cardItemBinding) {
      super(cardItemBinding.getRoot());
      Intrinsics.checkParameterIsNotNull(cardItemBinding, "cardItemBinding");
      this.binding = cardItemBinding;
    }
  }
}
