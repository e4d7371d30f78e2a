/*
 * Lists drivers in a RecyclerView, writing each driver's user name into the row's emptyText view,
 * and reports a tapped row's Driver to a DriverSelectListener. Each view holder registers itself
 * as its row's click handler. The listener is supplied separately through setListener, so a tap
 * before that call selects nothing.
 */
package com.food.kwikfood.merchant.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.databinding.DriverListBinding;

import com.food.kwikfood.merchant.activity.common.model.Driver;
import com.food.kwikfood.merchant.activity.home.callback.DriverSelectListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DriverAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<DriverAdapter.DriverViewHolder> {

  private final List<Driver> drivers;
  private final LayoutInflater inflater;
  /**
   * Not final: it is null until setListener runs. onClick reads it at tap time, so a later
   * setListener also applies to rows already shown.
   */
  private DriverSelectListener listener;

  @Override
  public int getItemCount() {
    return this.drivers.size();
  }

  @Override
  public void onBindViewHolder(DriverViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Driver driver = this.drivers.get(position);
    TextView tvDriverName = holder.getBinding().emptyText;
    // Only the name is bound; each rebind overwrites the text a recycled row still shows.
    tvDriverName.setText(driver.getUser_name());
  }

  @Override
  public DriverAdapter.DriverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    DriverListBinding binding = DriverListBinding.inflate(this.inflater, parent, false);
    return new DriverViewHolder(binding);
  }

  public final void setListener(DriverSelectListener listener) {
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.listener = listener;
  }

  public DriverAdapter(Context context, List<Driver> list) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(list, "list");
    this.drivers = list;
    this.inflater = LayoutInflater.from(context);
  }

  public final class DriverViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {

    private DriverListBinding binding;

    public final DriverListBinding getBinding() {
      return this.binding;
    }

    @Override
    public void onClick(View view) {
      DriverSelectListener listener = DriverAdapter.this.listener;
      // getAdapterPosition() can be NO_POSITION (-1) while the item is being removed; such a tap
      // picks no driver.
      int position = getAdapterPosition();
      if (listener != null && position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
        // The driver is looked up in the list when the row is tapped, not saved when the row was
        // bound.
        listener.onDriverSelected(DriverAdapter.this.drivers.get(position));
      }
    }

    public DriverViewHolder(DriverListBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
      // Registering in the constructor attaches one handler per holder, kept across rebinds,
      // because the holder rather than the item handles the tap.
      binding.getRoot().setOnClickListener(this);
    }
  }
}
