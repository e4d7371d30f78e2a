/*
 * Abstract binding for layout_delivery_boy that exposes the driver RecyclerView as listDrivers.
 * Both inflate overloads end in inflateInternal with that layout. The three-argument form supplies
 * DataBindingUtil's default component, and the result is cast to this type, so the layout must
 * produce a DeliveryBoyBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;

public abstract class DeliveryBoyBinding extends ViewDataBinding {
    public final RecyclerView listDrivers;
    protected DeliveryBoyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDrivers = recyclerView;
    }

    @Deprecated
    public static DeliveryBoyBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (DeliveryBoyBinding) inflateInternal(inflater, R.layout.layout_delivery_boy,
            root, attachToRoot, component);
    }
    public static DeliveryBoyBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the inflated view is returned without being
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
