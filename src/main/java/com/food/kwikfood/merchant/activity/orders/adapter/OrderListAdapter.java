/*
 * Shows a list of orders as cards with number, address, amount, status, date and item count, and
 * can turn the last row into a "view all" footer. The two-argument constructor gives a plain list;
 * the four-argument one also sets showViewAll and the status filter the footer reports.
 * onBindViewHolder fills either the footer or an order card, colouring the status by its code, and
 * each OrderViewHolder routes taps to the OrderEventHandler set through setActionListener: a card
 * tap sends its order, a footer tap sends the filter.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.OrderListItemBinding;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.home.model.NewOrder;
import com.food.kwikfood.merchant.activity.orders.listener.OrderEventHandler;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private final LayoutInflater inflater;
   /**
    * Kept for resource strings and colours looked up while binding.
    */
   private Context context;

    @Override
    public OrderListAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OrderListItemBinding binding = OrderListItemBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutAllOrdersItemBindi…mInflater, parent, false)");
        return new OrderViewHolder(binding);
    }

    /**
     * showViewAll and statusFilter default to false and null, so the two-argument constructor
     * never shows a footer.
     */
    private boolean showViewAll = false;
    private String statusFilter;
    private final List<NewOrder> orders;


    public OrderListAdapter(Context context, List<NewOrder> orders) {
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
        this.context=context;
    }

    public OrderListAdapter(Context context, List<NewOrder> orders, boolean showViewAll, String statusFilter) {
        this(context, orders);
        this.showViewAll = showViewAll;
        this.statusFilter = statusFilter;
    }


    public final void setActionListener(OrderEventHandler listener) {
        this.actionListener = listener;
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.OrderViewHolder holder, int position) {

        NewOrder order = null;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.orders != null) {
            order = this.orders.get(position);
        }


        OrderListItemBinding binding = holder.getBinding();
        // When enabled, the last row is shown as a "view all" footer instead of an order
        boolean foot = this.showViewAll && position == this.getItemCount() - 1;
        // The footer takes the slot of the last entry in orders, since the row count is
        // orders.size(): with 5 orders and showViewAll on, rows 0 to 3 show orders and row 4 shows
        // the footer.
        if (foot) {
            LinearLayout var8 = binding.ordersLayout;
            Intrinsics.checkNotNullExpressionValue(var8, "llOrders");
            var8.setVisibility(View.GONE);


            LinearLayout var9 = binding.viewAllLayout;
            Intrinsics.checkNotNullExpressionValue(var9, "llOrderViewAll");
            var9.setVisibility(View.VISIBLE);

        } else {
            // A holder that last showed the footer shows the order again.
            binding.ordersLayout.setVisibility(View.VISIBLE);
            binding.viewAllLayout.setVisibility(View.GONE);
            TextView var6 = binding.orderNumberText;
            Intrinsics.checkNotNullExpressionValue(var6, "tvOrderNumber");
            // The order number is prefixed with "#", so order id 1024 reads "#1024".
            var6.setText("#" + (order != null ? order.getOrder_id() : null));

            // The address line is hidden when the address is null or empty and shown again
            // otherwise, as the holder may have hidden it for an earlier order.
            if (order == null || order.getOrder_address() == null || order.getOrder_address().length() <=0) {
                TextView var7 = binding.addressText;
                Intrinsics.checkNotNullExpressionValue(var7, "tvAddress");
                var7.setVisibility(View.GONE);
            } else {
                TextView var7 = binding.addressText;
                Intrinsics.checkNotNullExpressionValue(var7, "tvAddress");
                var7.setVisibility(View.VISIBLE);
                var7 = binding.addressText;
                Intrinsics.checkNotNullExpressionValue(var7, "tvAddress");
                var7.setText(order != null ? order.getOrder_address() : null);
            }

            var6 = binding.priceText;
            Intrinsics.checkNotNullExpressionValue(var6, "tvPrice");
            var6.setText(order != null ? order.getOrder_amount() : null);

            var6 = binding.statusText;
            Intrinsics.checkNotNullExpressionValue(var6, "tvStatus");
            var6.setText(statusLabel(order != null ? order.getProcess_status() : null));
            var6 = binding.dateTimeText;
            Intrinsics.checkNotNullExpressionValue(var6, "tvDateTime");
            // The date line reads the on string, a space, then the formatted order date.
            StringBuilder var10 = (new StringBuilder()).append(context.getString(R.string.on)).append(" ");
            Long var11;
            if (order != null) {
                var11 = order.getOrder_date();
            } else {
                var11 = null;
            }

            // An order date is required: a null date stops the bind with a NullPointerException
            // here.
            if (var11 == null) {
                Intrinsics.throwNpe();
            }

            var6.setText(var10.append(KwikfoodUtils.formatDateTime(var11.longValue())).toString());

            List<String> list = null;
            if (order.getProducts_name() != null) {
                // Products are named in one string joined by "+", so the item count is the number
                // of parts: "Burger+Fries" gives 2 and the plural string, "Burger" gives 1 and the
                // singular.
                list = StringsKt.split(order.getProducts_name(), new String[]{"+"}, false, 0);
            }
            if (list != null && list.size()==1){
                var6 = binding.itemsText;
                Intrinsics.checkNotNullExpressionValue(var6, "tvItems");
                var6.setText(String.valueOf(list.size()) + " " +context.getString(R.string.item));
            }else {
                var6 = binding.itemsText;
                Intrinsics.checkNotNullExpressionValue(var6, "tvItems");
                // An empty product name still splits into one empty part, so it reads as 1 item.
                var6.setText((new StringBuilder()).append(String.valueOf(list != null ? list.size() : null)).append(" ").append(context.getString(R.string.items)).toString());
            }

            var6 = binding.statusText;
            Intrinsics.checkNotNullExpressionValue(var6, "tvStatus");
            // The status colour is reset on every order bind, so a recycled holder never keeps an
            // earlier order's colour, since unmatched codes set colour 0 too.
            setStatusColor(var6, order.getProcess_status());

        }
    }


    /**
     * Maps status codes to background colours: 0 waiting, 1 preparing, 3 completed, 4 cancelled.
     * Any other code, including null and 2, leaves the colour 0, which Android reads as fully
     * transparent.
     */
    private void setStatusColor(TextView statusView, Integer flag){
        int color =0;
        if(flag!=null && flag==0){
            color= ContextCompat.getColor(context,R.color.color_waiting);
        }else if (flag!=null && flag==4){
            color= ContextCompat.getColor(context,R.color.color_cancelled);
        }else   if(flag!=null && flag==3){
            color= ContextCompat.getColor(context,R.color.color_completed);
        }else   if(flag!=null && flag==1){
            color=  ContextCompat.getColor(context,R.color.color_preparing);
        }


        statusView.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }


    /**
     * Set through setActionListener and read at each tap, so it may be set or replaced after the
     * holders exist; while null, taps do nothing.
     */
    private OrderEventHandler actionListener;

    public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OrderListItemBinding binding;

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // A tap on the row root sends the order at the holder's current position, unless that
            // position is not known; only the view-all layout sends the status filter instead.
            if (view.getId() != R.id.llOrderViewAll) {
                OrderEventHandler listener = OrderListAdapter.this.actionListener;
                if (listener != null && this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    List<NewOrder> orders = OrderListAdapter.this.orders;
                    listener.onOrderEvent(orders != null ? orders.get(this.getAdapterPosition()) : null);
                }
            } else {
                OrderEventHandler listener = OrderListAdapter.this.actionListener;
                if (listener != null) {
                    listener.onMessage(OrderListAdapter.this.statusFilter);
                }
            }

        }

        public final OrderListItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Both the row root and the view-all layout share this holder as click listener, and
         * onClick tells them apart by view id.
         */
        public OrderViewHolder(OrderListItemBinding layoutOrderListItemBinding) {
            super(layoutOrderListItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(layoutOrderListItemBinding, "layoutOrderListItemBinding");
            this.binding = layoutOrderListItemBinding;
            layoutOrderListItemBinding.getRoot().setOnClickListener(this);
            this.binding.viewAllLayout.setOnClickListener(this);
        }
    }

    /**
     * Turns a status code into its display text with the same codes as setStatusColor: 0 pending,
     * 1 in process, 3 delivered, 4 cancelled; any other code or null returns null, which leaves
     * the status text empty.
     */
    private final String statusLabel(Integer status) {
        return status != null && status == 0 ? context.getString(R.string.pending) : (status != null && status == 1 ? context.getString(R.string.in_process) : (status != null && status == 3 ? context.getString(R.string.delivered) : (status != null && status == 4 ? context.getString(R.string.cancelled) : null)));
    }
}
