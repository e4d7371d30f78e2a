/*
 * Row binding for a pending order. inflate inflates layout_today_order_item through
 * ViewDataBinding with the default binding component and casts the result to this class. The
 * constructor stores each view it receives in a public final field of the same name.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

/**
 * Row of a pending order with accept and reject buttons (layout_today_order_item).
 */
public abstract class TodayOrderItemBinding extends ViewDataBinding {
    public final Button btnAccept;
    public final Button btnReject;
    public final LinearLayout btnReload;
    public final LinearLayout llReload;
    public final TextView tvAddress;
    public final TextView tvAmount;
    public final TextView tvDateTime;
    public final TextView tvItemName;
    public final TextView tvOrderNo;
    public final TextView tvPaymentStatus;

    /**
     * Arguments are positional. btnReload is a LinearLayout, not a Button, so it and llReload can
     * be swapped with no type error, and neither can the eight TextViews.
     */
    protected TodayOrderItemBinding(Object bindingComponent, View root, int localFieldCount, Button btnAccept, Button btnReject, LinearLayout btnReload, LinearLayout llReload, TextView tvAddress, TextView tvAmount, TextView tvDateTime, TextView tvItemName, TextView tvOrderNo, TextView tvPaymentStatus) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.btnReload = btnReload;
        this.llReload = llReload;
        this.tvAddress = tvAddress;
        this.tvAmount = tvAmount;
        this.tvDateTime = tvDateTime;
        this.tvItemName = tvItemName;
        this.tvOrderNo = tvOrderNo;
        this.tvPaymentStatus = tvPaymentStatus;
    }

    /**
     * attachToRoot true adds the row to root at once. A list adapter passes false and leaves
     * attaching to the list. The cast fails if the layout is not bound to this class.
     */
    public static TodayOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TodayOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_today_order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
