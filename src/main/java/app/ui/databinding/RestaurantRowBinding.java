/*
 * Abstract binding for layout_restaurant_row that keeps one TextView as restaurantName. Both
 * inflate overloads use inflateInternal with layout_restaurant_row. The three-argument form
 * supplies DataBindingUtil's default component, and the result is cast to RestaurantRowBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class RestaurantRowBinding extends ViewDataBinding {
    public final TextView restaurantName;
    protected RestaurantRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView restaurantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restaurantName = restaurantName;
    }


    @Deprecated
    public static RestaurantRowBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // A ClassCastException here means the row layout inflated to a different binding type.
        return (RestaurantRowBinding) inflateInternal(inflater, R.layout.layout_restaurant_row,
            root, attachToRoot, component);
    }
    public static RestaurantRowBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
