/*
 * Abstract binding for fragment_today_all_orders. The constructor receives the orders
 * RecyclerView, a disable-view FrameLayout, the shimmer container and an empty-state TextView from
 * the concrete class, and forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public abstract class TodayAllOrdersBinding extends ViewDataBinding {
    protected TodayAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listTodayAllOrders, FrameLayout llDisableView,
            ShimmerFrameLayout shimmerViewContainer, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TodayAllOrdersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodayAllOrdersBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.fragment_today_all_orders, root, attachToRoot, component);
    }
}
