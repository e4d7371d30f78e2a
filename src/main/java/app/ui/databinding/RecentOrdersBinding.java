/*
 * Abstract binding for the recent-orders screen. It takes the order list, header and two labels,
 * and forwards only the component, root and field count upward.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecentOrdersBinding extends ViewDataBinding {
    protected RecentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listOrder, android.widget.LinearLayout llHeader, android.widget.TextView tvRecentOrders, android.widget.TextView tvRestaurantName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
