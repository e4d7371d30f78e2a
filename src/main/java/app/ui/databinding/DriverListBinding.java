/*
 * Abstract binding for layout_driver_list that keeps the empty-state TextView passed by a subclass
 * as emptyText. Callers inflate through either overload. Both go to inflateInternal with
 * layout_driver_list, and the three-argument one fills in DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class DriverListBinding extends ViewDataBinding {
    public final TextView emptyText;
    protected DriverListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }


    @Deprecated
    public static DriverListBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast fails at runtime if the inflated layout yields a binding of another type.
        return (DriverListBinding) inflateInternal(inflater, R.layout.layout_driver_list,
            root, attachToRoot, component);
    }
    public static DriverListBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
