/*
 * Fills a RecyclerView with loading placeholder rows: each entry of the given list yields one
 * inflated shimmer row, and the strings themselves are never read. Rows are created from the
 * inflater captured at construction, and binding writes nothing, so only the list's size shapes
 * what is shown.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ShimmerLoadingRowBinding;

import java.util.List;

public final class ShimmerAdapter extends RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder> {

    /**
     * Held by reference, so the row count follows the caller's list; a change to it shows only
     * after a notify call on the adapter.
     */
    private final List<String> items;

    private final LayoutInflater inflater;

    public ShimmerAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ShimmerViewHolder(ShimmerLoadingRowBinding layoutShimmerLoadingRowBinding) {
            super(layoutShimmerLoadingRowBinding.getRoot());
        }
    }

    @Override
    public ShimmerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShimmerLoadingRowBinding layoutShimmerLoadingRowBinding = ShimmerLoadingRowBinding.inflate(inflater, parent, false
        );
        return new ShimmerViewHolder(layoutShimmerLoadingRowBinding);
    }

    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, int position) {
        // placeholder rows carry no data
    }
}
