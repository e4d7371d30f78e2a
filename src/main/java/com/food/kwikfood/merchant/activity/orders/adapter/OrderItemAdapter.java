/*
 * Lists the products of one order and, under each product, the addons attached to it. Each bind
 * writes the product's name with its size, unit price, line total and quantity, then filters the
 * shared addon list by the product's op_id through findAddons and AddonMatcher. When that yields
 * any addons, a nested RecyclerView inside the row gets a fresh layout manager and an
 * AddonListAdapter over just those addons; otherwise the addon container is hidden. The last row
 * also drops its divider.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.OrderItemBinding;

import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    private final String currencySymbol;
    /**
     * menuItems drives the row count; addons holds every addon of the order and is filtered per
     * product on each bind.
     */
    private final List<OrderDetail.Product> menuItems;
    private final List<OrderDetail.Addon> addons;
    private final Context context;
    private final LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(OrderItemAdapter.OrderItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderDetail.Product item = menuItems.get(position);
        OrderItemBinding binding = holder.getBinding();
        TextView textView = binding.itemNameText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvItemName");
        // Name and size are joined as "name (size)", so Pizza and Large give "Pizza (Large)".
        textView.setText(item.getName() + " (" + item.getProduct_size() + ")");

        textView = binding.priceText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPrice");
        textView.setText(KwikfoodUtils.formatAmount(currencySymbol, String.valueOf(item.getUnit_price())));

        textView = binding.totalPriceText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTotalPrice");
        Double totalPrice;
        // Same pricing as the addon rows: unit price 120.0 and quantity 2 give 240.0, formatted
        // with the currency symbol; no unit price gives the string "null".
        if(item.getUnit_price()!=null){
            totalPrice= item.getUnit_price() * item.getQty();
        }else {
            totalPrice=null;
        }
        textView.setText(KwikfoodUtils.formatAmount(currencySymbol, String.valueOf(totalPrice)));

        textView = binding.quantityText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvQty");
        textView.setText(String.valueOf(item.getQty()));

        List
                items;
        // An empty addon list skips the filter outright; either way a row with no addons must set
        // GONE, since a recycled holder may still show another product's addons.
        if (!addons.isEmpty()) {
            items = this.findAddons(item.getOp_id(), addons);
            if (!items.isEmpty()) {
                LinearLayout var10 = binding.addonContainer;
                Intrinsics.checkNotNullExpressionValue(var10, "llAddon");
                var10.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are made on every bind, replacing whatever the
                // recycled holder's nested list had before.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
                RecyclerView var11 = binding.addonList;
                Intrinsics.checkNotNullExpressionValue(var11, "listAddon");
                var11.setLayoutManager(layoutManager);
                var11 = binding.addonList;
                Intrinsics.checkNotNullExpressionValue(var11, "listAddon");
                // Nested scrolling is off so scroll gestures go to the outer list; setHasFixedSize
                // tells the inner list that adapter content changes will not change its own size.
                var11.setNestedScrollingEnabled(false);
                binding.addonList.setHasFixedSize(true);
                AddonListAdapter adapter = new AddonListAdapter(this.context, this.currencySymbol, items);
                var11 = binding.addonList;
                Intrinsics.checkNotNullExpressionValue(var11, "listAddon");
                var11.setAdapter(adapter);
            } else {
                LinearLayout var10 = binding.addonContainer;
                Intrinsics.checkNotNullExpressionValue(var10, "llAddon");
                var10.setVisibility(View.GONE);
            }
        } else {
            LinearLayout var8 = binding.addonContainer;
            Intrinsics.checkNotNullExpressionValue(var8, "llAddon");
            var8.setVisibility(View.GONE);
        }

        // Only the last row hides its divider; other rows show it again, as a recycled holder
        // that was once last would keep its line hidden.
        if (this.menuItems.size() - 1 == position) {
            View var9 = binding.line;
            Intrinsics.checkNotNullExpressionValue(var9, "line");
            var9.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public OrderItemAdapter.OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OrderItemBinding binding = OrderItemBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutOrderItemBinding.i…mInflater, parent, false)");
        return new OrderItemViewHolder(binding);
    }

    public OrderItemAdapter(Context context, String currencySymbol, List<OrderDetail.Product> menuItems, List<OrderDetail.Addon> addons) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        Intrinsics.checkNotNullParameter(addons, "addons");

        // The context is kept because each bind builds nested layout managers and adapters from
        // it.
        this.menuItems = menuItems;
        this.addons = addons;
        this.currencySymbol = currencySymbol;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Collects, in their original order, the addons whose opadd_op_id equals opId; for example,
     * addons with ids 7, 9, 7 and opId 7 give two addons. A null opId collects only addons with a
     * null id.
     */
    private final List<OrderDetail.Addon> findAddons(Integer opId, List<OrderDetail.Addon> addons) {
        return Stream.of(addons).filter(new AddonMatcher(opId)).collect(Collectors.toList());
    }

    /**
     * Keeps the row binding so each bind reaches its views directly.
     */
    public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private OrderItemBinding binding;

        public final OrderItemBinding getBinding() {
            return this.binding;
        }

        public OrderItemViewHolder(OrderItemBinding layoutOrderItemBinding) {
            super(layoutOrderItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(layoutOrderItemBinding, "layoutOrderItemBinding");
            this.binding = layoutOrderItemBinding;
        }
    }
}
