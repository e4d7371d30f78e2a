/*
 * Shows the addons of one ordered product as rows of a RecyclerView, each with the addon's name
 * and its line total. The constructor keeps the given list and currency symbol, onCreateViewHolder
 * inflates one addon row per holder, and onBindViewHolder fills a holder from the addon at its
 * position, pricing it as unit price times quantity.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.AddonItemBinding;

import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddonListAdapter extends RecyclerView.Adapter<AddonListAdapter.AddonViewHolder> {
    private final String currencySymbol;
    private final List<OrderDetail.Addon> addons;
    private final LayoutInflater inflater;

    public AddonListAdapter(Context context, String currencySymbol, List<OrderDetail.Addon> addonItems) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(addonItems, "addonItems");

        // The list is stored by reference, so later changes to it reach the rows only after the
        // owner notifies the adapter.
        this.addons=addonItems;
        this.currencySymbol=currencySymbol;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    @Override
    public void onBindViewHolder(AddonListAdapter.AddonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderDetail.Addon addon=addons.get(position);
        AddonItemBinding binding = holder.getBinding();
        TextView textView = binding.itemNameText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvItemName");
        textView.setText(addon.getOpadd_name());

        textView = binding.totalPriceText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTotalPrice");
        Double totalPrice;
        // The line total is unit price times quantity, for example 2.5 × 3 = 7.5, passed on as the
        // string "7.5"; with no unit price the total stays null and String.valueOf turns it into
        // the string "null" before formatAmount sees it.
        if(addon.getOpadd_unit_price()!=null){
            totalPrice= addon.getOpadd_unit_price() * addon.getOpadd_qty();
        }else {
            totalPrice=null;
        }
        textView.setText(KwikfoodUtils.formatAmount(this.currencySymbol, String.valueOf(totalPrice)));

    }


    @Override
    public AddonListAdapter.AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView itself adds the row to the
        // parent.
        AddonItemBinding binding = AddonItemBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutAddonItemBinding.i…mInflater, parent, false)");
        return new AddonViewHolder(binding);
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its text views without looking them up
     * again.
     */
    public final class AddonViewHolder extends RecyclerView.ViewHolder {
        private AddonItemBinding binding;

        public final AddonItemBinding getBinding() {
            return this.binding;
        }

        public AddonViewHolder(AddonItemBinding layoutAddonItemBinding) {
            super(layoutAddonItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(layoutAddonItemBinding, "layoutAddonItemBinding");
            this.binding = layoutAddonItemBinding;
        }
    }
}
