/*
 * Row binding for the all-orders list. The static inflate call inflates the row layout through
 * ViewDataBinding with the default binding component and casts the result to this class. The
 * object it returns passes the row's views to the protected constructor, which keeps them in
 * public final fields for an adapter to fill. Field names differ from parameter names, so
 * tvAddress is read back as addressText.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

/**
 * Row of the all-orders list (layout_all_orders_item); tvCurrency is taken but not stored.
 */
public abstract class OrderListItemBinding extends ViewDataBinding {
    public final LinearLayout viewAllLayout;
    public final LinearLayout ordersLayout;
    public final TextView addressText;
    public final TextView dateTimeText;
    public final TextView itemsText;
    public final TextView orderNumberText;
    public final TextView priceText;
    public final TextView statusText;

    /**
     * Arguments are positional and all but two are TextViews, so swapping two of them would bind
     * the wrong view without a type error.
     */
    protected OrderListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llOrderViewAll, LinearLayout llOrders, TextView tvAddress, TextView tvCurrency, TextView tvDateTime, TextView tvItems, TextView tvOrderNumber, TextView tvPrice, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.viewAllLayout = llOrderViewAll;
        this.ordersLayout = llOrders;
        this.addressText = tvAddress;
        this.dateTimeText = tvDateTime;
        this.itemsText = tvItems;
        this.orderNumberText = tvOrderNumber;
        this.priceText = tvPrice;
        this.statusText = tvStatus;
    }

    /**
     * The cast holds only while layout_all_orders_item is bound to this class; any other binding
     * type fails with ClassCastException.
     */
    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_orders_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
