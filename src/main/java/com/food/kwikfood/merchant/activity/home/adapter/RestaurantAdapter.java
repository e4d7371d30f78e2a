/*
 * Shows one RecyclerView row per Restaurant with its name, and reports a tapped row's Restaurant
 * to the RestaurantUpdateListener given at construction. Each view holder is its own row's click
 * handler and looks the restaurant up by adapter position when tapped. The list is held by
 * reference, so after it changes, a notify call is needed before the rows follow.
 */
package com.food.kwikfood.merchant.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.RestaurantRowBinding;

import com.food.kwikfood.merchant.activity.home.callback.RestaurantUpdateListener;
import com.food.kwikfood.merchant.activity.home.model.Restaurant;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestaurantAdapter extends RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder> {
  private final List<Restaurant> restaurants;
  private final LayoutInflater inflater;
  /**
   * Final and checked non-null in the constructor, so taps can be reported as soon as rows appear.
   */
  private final RestaurantUpdateListener listener;

  public final class RestaurantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private RestaurantRowBinding binding;

    public final RestaurantRowBinding getBinding() {
      return this.binding;
    }

    @Override
    public void onClick(View view) {
      // A null view throws here, before any lookup.
      Intrinsics.checkParameterIsNotNull(view, "view");
      RestaurantUpdateListener listener = RestaurantAdapter.this.listener;
      // Position is read at click time; during a pending layout change it can be -1, and such a
      // tap picks no restaurant.
      int position = this.getAdapterPosition();
      if (listener != null && position != RecyclerView.NO_POSITION) {
        // The restaurant is read from the list when the row is tapped, not kept from bind time.
        listener.onRestaurantUpdated(RestaurantAdapter.this.restaurants.get(position));
      }
    }

    public RestaurantViewHolder(RestaurantRowBinding layoutRestaurantRowBinding) {
      super(layoutRestaurantRowBinding.getRoot());
      Intrinsics.checkParameterIsNotNull(layoutRestaurantRowBinding, "layoutRestaurantRowBinding");
      this.binding = layoutRestaurantRowBinding;
      // Each holder is created once and then rebound to other items, so registering here attaches
      // one click handler to the row view for its whole life.
      layoutRestaurantRowBinding.getRoot().setOnClickListener(this);
    }
  }

  @Override
  public int getItemCount() {
    return restaurants.size();
  }

  @Override
  public void onBindViewHolder(RestaurantViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Restaurant restaurant = restaurants.get(position);
    TextView tvName = holder.getBinding().restaurantName;
    // Only the name is bound; rebinding a recycled row overwrites the previous restaurant's name.
    tvName.setText(restaurant.getRestaurant_name());
  }

  @Override
  public RestaurantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    RestaurantRowBinding binding = RestaurantRowBinding.inflate(this.inflater, parent, false);
    return new RestaurantViewHolder(binding);
  }

  public RestaurantAdapter(Context context, List<Restaurant> restaurantsList, RestaurantUpdateListener listener) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(restaurantsList, "restaurantsList");
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.restaurants = restaurantsList;
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
  }
}
